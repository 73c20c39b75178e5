package app.scheduling

/**
 * A unit of work queued on an [EventLoop]; the loop runs it with [run].
 */
abstract class Task<in T> : Runnable
