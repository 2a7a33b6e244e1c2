/*
 * Stand-in for RxLifecycle's RxFragment (com.trello:rxlifecycle-components), whose served version
 * extends the old support-library Fragment. This one extends the AndroidX Fragment and holds only
 * what the app's photo viewer uses: the Fragment itself.
 */
package com.trello.rxlifecycle.components.support;

import androidx.fragment.app.Fragment;

public abstract class RxFragment extends Fragment {
}
