package app.notifylist;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import binding.ItemNotifyBinding;

import kotlin.jvm.internal.Intrinsics;
import runtime.RefBoolean;
import runtime.RefFloat;
import runtime.RefInt;

/**
 * Toggles a notification's text between 3 lines and its full line count, and rotates the expand
 * button to match. The Ref holders keep their state across clicks.
 */
public final class ExpandButtonClickListener implements View.OnClickListener {
    public final RefBoolean isOpen;
    public final RefInt startLines;
    public final ItemNotifyBinding expandBtn;
    public final RefInt endLines;
    public final RefFloat startDeg;
    public final RefFloat endDeg;
    public final NotifyListAdapter adapter;
    public final NotifyListAdapter.ViewHolder holder;

    public ExpandButtonClickListener(RefBoolean isOpen, RefInt startLines, ItemNotifyBinding itemNotifyBinding, RefInt endLines, RefFloat startDeg, RefFloat endDeg, NotifyListAdapter notifyAdapter, NotifyListAdapter.ViewHolder viewHolder) {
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
        RefBoolean isOpen = this.isOpen;
        RefInt startLines = this.startLines;
        ItemNotifyBinding itemNotifyBinding = this.expandBtn;
        RefInt endLines = this.endLines;
        RefFloat startDeg = this.startDeg;
        RefFloat endDeg = this.endDeg;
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
        // isOpen is read before it is flipped. For example, with 8 lines, opening animates 3 to 8
        // and rotation 0 to -180, and closing animates 8 to 3 and -180 to 0.
        if (isOpen.element) {
            startLines.element = itemNotifyBinding.contentText.getLineCount();
            endLines.element = 3;
            startDeg.element = -180.0f;
            endDeg.element = 0.0f;
        } else {
            startLines.element = 3;
            // If the text has fewer than 3 lines, opening animates downward, for example 3 to 2.
            endLines.element = itemNotifyBinding.contentText.getLineCount();
            startDeg.element = 0.0f;
            endDeg.element = -180.0f;
        }
        isOpen.element = !isOpen.element;
        ValueAnimator ofInt = ValueAnimator.ofInt(startLines.element, endLines.element);
        ofInt.addUpdateListener(new ExpandMaxLinesListener(itemNotifyBinding));
        // Both animators run for 300 ms, so the line change and the button rotation finish
        // together.
        ofInt.setDuration(300L);
        ofInt.start();
        ofInt.addListener(new ExpandAnimatorListener(notifyAdapter, viewHolder));
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(itemNotifyBinding.expandButton, "rotation", startDeg.element, endDeg.element);
        ofFloat.setDuration(300L);
        ofFloat.start();
    }
}
