/*
 * Drives the expand button on a notification row. One listener is built per row bind with shared
 * Ref holders, and each click forwards them to handleExpandBtnClick. That method picks start and
 * end line counts and angles from isOpen, flips isOpen, then starts two 300 ms animators: one
 * producing the integer line counts handed to ExpandMaxLinesUpdater, and one rotating the button.
 * NotifyWithAppNameAnimatorListener is told when the line animation ends.
 */
package app.notifylist;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.databinding.ItemNotifyWithAppNameBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * The Ref holders belong to one bind of one row. isOpen survives between clicks so each click
 * toggles, while the line counts and angles are rewritten on every click.
 */
public final class NotifyWithAppNameExpandClickListener implements View.OnClickListener {
    public final Ref.IntRef startLines;
    public final Ref.BooleanRef isOpen;
    public final Ref.IntRef endLines;
    /**
     * Both angles are in degrees of View rotation, and after a click they are only ever 0 or -180.
     */
    public final Ref.FloatRef endDeg;
    public final Ref.FloatRef startDeg;
    public final ItemNotifyWithAppNameBinding binding;
    public final NotifyWithAppNameAdapter adapter;
    public final NotifyWithAppNameAdapter.ViewHolder holder;

    public NotifyWithAppNameExpandClickListener(Ref.BooleanRef isOpen, Ref.IntRef startLines, ItemNotifyWithAppNameBinding binding, Ref.IntRef endLines, Ref.FloatRef startDeg, Ref.FloatRef endDeg, NotifyWithAppNameAdapter adapter, NotifyWithAppNameAdapter.ViewHolder holder) {
        super();
        this.isOpen = isOpen;
        this.startLines = startLines;
        this.binding = binding;
        this.endLines = endLines;
        this.startDeg = startDeg;
        this.endDeg = endDeg;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // All state lives in the arguments; the listener adds nothing but holding them between
        // clicks.
        handleExpandBtnClick(this.isOpen, this.startLines, this.binding, this.endLines, this.startDeg, this.endDeg, this.adapter, this.holder);
    }

    // Toggles the text between three lines and its full length, rotating the button along
    public static final void handleExpandBtnClick(
            @NotNull Ref.BooleanRef isOpen,
            @NotNull Ref.IntRef startLines,
            @NotNull ItemNotifyWithAppNameBinding binding,
            @NotNull Ref.IntRef endLines,
            @NotNull Ref.FloatRef startDeg,
            @NotNull Ref.FloatRef endDeg,
            @NotNull NotifyWithAppNameAdapter adapter,
            @NotNull NotifyWithAppNameAdapter.ViewHolder holder
    ) {
        // Each check throws NullPointerException naming the captured value before any Ref is
        // written, so a null argument leaves the row's state unchanged.
        Intrinsics.checkNotNullParameter(isOpen, "$isOpen");
        Intrinsics.checkNotNullParameter(startLines, "$startLines");
        Intrinsics.checkNotNullParameter(binding, "$this_setOnExpandBtnClickListener");
        Intrinsics.checkNotNullParameter(endLines, "$endLines");
        Intrinsics.checkNotNullParameter(startDeg, "$startDeg");
        Intrinsics.checkNotNullParameter(endDeg, "$endDeg");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Collapsing: lines go from the full count down to 3, and the button turns from -180 back
        // to 0 degrees. For example, 8 lines animate 8 to 3.
        if (isOpen.element) {
            // The count is read at click time, so text that has rewrapped since the last click
            // uses its current count. With exactly 3 lines both ends are 3, and the animator still
            // runs 300 ms without changing the value.
            startLines.element = binding.text.getLineCount();
            endLines.element = 3;
            startDeg.element = (float) -180;
            endDeg.element = 0f;
        }

        else {
            // Expanding: lines go from 3 up to the full count, and the button turns from 0 to -180
            // degrees.
            startLines.element = 3;
            endLines.element = binding.text.getLineCount();
            startDeg.element = 0f;
            endDeg.element = (float) -180;
        }

        // Flipped at once rather than when the animation ends, so the next click goes the other
        // way even while this animation is still running.
        isOpen.element = !isOpen.element;
        // Each integer step is handed to ExpandMaxLinesUpdater together with the binding.
        ValueAnimator animator = ValueAnimator.ofInt(startLines.element, endLines.element);
        ValueAnimator valueAnimator = animator;
        // Registered before start, so the first value is delivered too.
        valueAnimator.addUpdateListener(new ExpandMaxLinesUpdater(binding));
        valueAnimator.setDuration(300L);
        valueAnimator.start();
        // Added after start(), but it still receives onAnimationEnd because the 300 ms run cannot
        // have finished yet.
        valueAnimator.addListener(new NotifyWithAppNameAnimatorListener(adapter, holder));
        // Same 300 ms as the line animation, so the rotation and the height change finish
        // together.
        animator = ObjectAnimator.ofFloat(binding.expandBtn, "rotation", new float[]{startDeg.element, endDeg.element});
        // ofFloat returns an ObjectAnimator, and the cast only undoes the wider type of the reused
        // variable. A negative rotation turns the view counterclockwise, so -180 leaves it upside
        // down.
        ObjectAnimator objectAnimator = (ObjectAnimator)animator;
        objectAnimator.setDuration(300L);
        objectAnimator.start();
    }
}
