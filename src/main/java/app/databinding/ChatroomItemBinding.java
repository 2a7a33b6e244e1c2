/*
 * Binds a chat room list row: the constructor finds ten child views by id, hands them to
 * ChatItemBinding and keeps the root layout itself. No variables or observable fields are bound,
 * so the dirty-flag methods only track whether a rebind is pending, and executeBindings simply
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiTextView;

import mu.sekolah.android.R;

public class ChatroomItemBinding extends ChatItemBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings builds. It is filled once
     * in the static block below, before any instance exists.
     */
    public static final SparseIntArray viewIds;
    public final LinearLayout rootLayout;
    /**
     * Non-zero while a rebind is pending. It is read and written under this object's lock by
     * executeBindings, hasPendingBindings and invalidateAll.
     */
    public long dirtyFlags;

    public ChatroomItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an array of 11: slots 1 to 10 come from the id table, and slot 0 holds
        // the root layout read below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, ChatroomItemBinding.viewIds));
    }

    // The views are mapped once and shared by every assignment below
    private ChatroomItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (AppCompatImageView) bindings[4],
                (ImageView) bindings[10],
                (LinearLayout) bindings[1],
                (FrameLayout) bindings[8],
                (LinearLayout) bindings[3],
                (AppCompatTextView) bindings[5],
                (TextView) bindings[2],
                (EmojiTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[9]
        );
        // Starts fully stale; invalidateAll below narrows it to the single bit 1 and requests a
        // rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        // Tags the view with this binding so the data binding library can find the binding again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the pending bindings just clears the flag and
            // hasPendingBindings turns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so a change notice never triggers a rebind.
        return false;
    }

    static {
        viewIds = new SparseIntArray();
        ChatroomItemBinding.viewIds.put(R.id.layout_header, 1);
        ChatroomItemBinding.viewIds.put(R.id.tv_header, 2);
        ChatroomItemBinding.viewIds.put(R.id.llChatroom, 3);
        ChatroomItemBinding.viewIds.put(R.id.avatar, 4);
        ChatroomItemBinding.viewIds.put(R.id.name, 5);
        ChatroomItemBinding.viewIds.put(R.id.tv_last_message, 6);
        ChatroomItemBinding.viewIds.put(R.id.tv_time, 7);
        ChatroomItemBinding.viewIds.put(R.id.layout_unread_count, 8);
        ChatroomItemBinding.viewIds.put(R.id.tv_unread_count, 9);
        ChatroomItemBinding.viewIds.put(R.id.iv_muted_icon, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted; returning false tells the caller the id is not bound here.
        return false;
    }
}
