/*
 * Toggles one notification row between a three-line text and its full line count when the expand
 * button is clicked. The open flag and the start and end line counts and angles are held in Ref
 * objects, so the values written here persist from one click to the next. Each click first picks a
 * direction from isOpen, then flips the flag. It then starts two 300 ms animations together: an
 * integer animation between the line counts, handed to ExpandMaxLinesListener, and a rotation of
 * the expand button.
 */
package app.notifylist;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import app.databinding.ItemNotifyBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ExpandButtonClickListener implements View.OnClickListener {
    public final Ref.BooleanRef isOpen;
    public final Ref.IntRef startLines;
    public final ItemNotifyBinding expandBtn;
    public final Ref.IntRef endLines;
    public final Ref.FloatRef startDeg;
    public final Ref.FloatRef endDeg;
    public final NotifyListAdapter adapter;
    public final NotifyListAdapter.ViewHolder holder;

    public ExpandButtonClickListener(Ref.BooleanRef isOpen, Ref.IntRef startLines, ItemNotifyBinding itemNotifyBinding, Ref.IntRef endLines, Ref.FloatRef startDeg, Ref.FloatRef endDeg, NotifyListAdapter notifyAdapter, NotifyListAdapter.ViewHolder viewHolder) {
        this.isOpen = isOpen;
        this.startLines = startLines;
        this.expandBtn = itemNotifyBinding;
        this.endLines = endLines;
        this.startDeg = startDeg;
        this.endDeg = endDeg;
        this.adapter = notifyAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.BooleanRef isOpen = this.isOpen;
        Ref.IntRef startLines = this.startLines;
        ItemNotifyBinding itemNotifyBinding = this.expandBtn;
        Ref.IntRef endLines = this.endLines;
        Ref.FloatRef startDeg = this.startDeg;
        Ref.FloatRef endDeg = this.endDeg;
        NotifyListAdapter notifyAdapter = this.adapter;
        NotifyListAdapter.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(isOpen, "$isOpen");
        Intrinsics.checkNotNullParameter(startLines, "$startLines");
        Intrinsics.checkNotNullParameter(itemNotifyBinding, "$this_setOnExpandBtnClickListener");
        Intrinsics.checkNotNullParameter(endLines, "$endLines");
        Intrinsics.checkNotNullParameter(startDeg, "$startDeg");
        Intrinsics.checkNotNullParameter(endDeg, "$endDeg");
        Intrinsics.checkNotNullParameter(notifyAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // When open, the text goes from its current line count down to 3 and the button turns from
        // -180 back to 0. When closed, it goes the other way; for example, a 10-line text animates
        // from 3 to 10 while the button turns from 0 to -180.
        if (isOpen.element) {
            startLines.element = itemNotifyBinding.text.getLineCount();
            endLines.element = 3;
            startDeg.element = -180.0f;
            endDeg.element = 0.0f;
        } else {
            startLines.element = 3;
            endLines.element = itemNotifyBinding.text.getLineCount();
            startDeg.element = 0.0f;
            endDeg.element = -180.0f;
        }
        // The flag is flipped before the animations start, so a second click during the 300 ms run
        // takes the opposite branch instead of repeating the same one.
        isOpen.element = !isOpen.element;
        ValueAnimator ofInt = ValueAnimator.ofInt(startLines.element, endLines.element);
        ofInt.addUpdateListener(new ExpandMaxLinesListener(itemNotifyBinding));
        ofInt.setDuration(300L);
        ofInt.start();
        ofInt.addListener(new ExpandAnimatorListener(notifyAdapter, viewHolder));
        // Uses the same 300 ms duration as the line animation, so the button's turn and the text
        // change finish together.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(itemNotifyBinding.expandBtn, "rotation", startDeg.element, endDeg.element);
        ofFloat.setDuration(300L);
        ofFloat.start();
    }
}
