/*
 * Marker object: two instances with the same name are still unequal.
 */
package app.threading

/**
 * A named marker value, told apart from every other value by identity only.
 */
class ThreadSymbol(val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
