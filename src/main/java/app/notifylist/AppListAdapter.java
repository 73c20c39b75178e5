/*
 * Shows a list of AppData entries in a RecyclerView, one row per entry with the app's name and
 * icon. onCreateViewHolder inflates the row layout and gathers its views into a binding that
 * AppViewHolder keeps. onBindViewHolder fills that binding from items at the given position and
 * attaches new tap, long-press and pre-draw animation listeners. Taps and presses reach the owner
 * through the listener field, which must be assigned before the user can touch a row, since both
 * row handlers throw while it is null.
 */
package app.notifylist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.notify.AppData;
import app.task.ItemAppListBinding;

import com.selvinix.notificationsaver.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference. getItemCount and onBindViewHolder both read it live, so any change to it
     * must be followed by the matching notify call.
     */
    public final List<AppData> items;
    public AppActionListener listener;

    public AppListAdapter(List<AppData> list) {
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is still
        // passed so the row's layout params from XML are applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app_list, viewGroup, false);
        // id of the view that is looked up next, reported if it is missing
        int missingId = R.id.appListItemAppName;
        TextView appName = (TextView) ViewBindings.findChildViewById(view, R.id.appListItemAppName);
        if (appName != null) {
            missingId = R.id.appListItemContainer;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.appListItemContainer);
            if (container != null) {
                missingId = R.id.appListItemIcon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.appListItemIcon);
                if (icon != null) {
                    ItemAppListBinding itemAppListBinding = new ItemAppListBinding((ConstraintLayout) view, appName, container, icon);
                    return new AppViewHolder(itemAppListBinding);
                }
            }
        }
        // Reached when any of the three lookups returned null. missingId then names the first view
        // that was not found; for example, a layout lacking only the icon reports the icon's
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final ItemAppListBinding binding;

        public AppViewHolder(ItemAppListBinding itemAppListBinding) {
            super((ConstraintLayout) itemAppListBinding.root);
            this.binding = itemAppListBinding;
        }
    }

    /**
     * Callbacks used by the row handlers: a tap passes the package name and the tapped view, and a
     * long press passes the package name and the holder's current adapter position.
     */
    public interface AppActionListener {
        void onAppAddToIgnore(String str, int position);

        void onAppClicked(String str, View view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        Intrinsics.checkNotNullParameter(appViewHolder, "holder");
        // Throws IndexOutOfBoundsException if position lies outside items, so the list must not
        // shrink without first telling the adapter.
        AppData appData = this.items.get(position);
        // New listener objects are made on every bind, so a recycled holder always reports the app
        // it shows now, not the one it was first bound to.
        ItemAppListBinding itemAppListBinding = appViewHolder.binding;
        ((TextView) itemAppListBinding.appListItemAppName).setText(appData.name);
        ((ImageView) itemAppListBinding.appListItemIcon).setImageDrawable(appData.drawable);
        ((ConstraintLayout) itemAppListBinding.root).setOnClickListener(new AppItemClickListener(this, appData));
        ((ConstraintLayout) itemAppListBinding.root).setOnLongClickListener(new AppItemLongClickListener(this, appData, appViewHolder));
        ConstraintLayout constraintLayout = (ConstraintLayout) itemAppListBinding.root;
        // The pre-draw listener removes itself on first use and then animates the row in. Because
        // it is added on every bind, a recycled row animates again each time it is rebound.
        constraintLayout.getViewTreeObserver().addOnPreDrawListener(new PreDrawAnimator(constraintLayout, itemAppListBinding));
    }
}
