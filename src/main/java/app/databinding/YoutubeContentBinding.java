/*
 * Binds a video screen whose root RelativeLayout holds an included view_state layout, a YouTube
 * player view, a title, a tab strip and a ViewPager2, all found through include and id tables. The
 * included binding is the one child this binding watches and drives: invalidation, pending-state
 * checks, execution and the lifecycle owner are each passed on to it. A change reported by the
 * include sets bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and executeBindings clears both
 * before running the include's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import mu.sekolah.android.R;

public class YoutubeContentBinding extends FragmentYoutubeBinding {
    // The includes under the names this class uses for them.
    public final LoadingErrorShimmerBinding contentHolder;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout3;
    /**
     * Bit 0x1 marks a change reported by the include and 0x2 a full invalidation. After
     * invalidateAll and then an include change the value is 0x3, and executeBindings returns it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    static {
        final ViewDataBinding.IncludedLayouts extendedParams = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = extendedParams;
        sIncludes.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{R.layout.view_state});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_main, 2);
        sViewsWithIds.put(R.id.youtube_player_view, 3);
        sViewsWithIds.put(R.id.tv_content_title, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public YoutubeContentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private YoutubeContentBinding(final DataBindingComponent bindingComponent,
                                  final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (TabLayout) bindings[5],
                (AppCompatTextView) bindings[4],
                (ViewPager2) bindings[6],
                (ViewStateBinding) bindings[1],
                (YouTubePlayerView) bindings[3]
                );
        this.contentHolder = this.temporary;
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flags are cleared first, under the lock, and the include's bindings run outside the
        // lock.
        executeBindingsOn(this.contentHolder);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (this.contentHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full rebind refreshes its views as well as this
        // binding's.
        this.contentHolder.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeContentHolder((ViewStateBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeContentHolder(final ViewStateBinding viewStateBinding, final int fieldId) {
        // Only field id 0 marks this binding dirty. Any other id is reported as not handled by
        // returning false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
