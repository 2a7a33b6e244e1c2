package app.ui.callbacks;

import android.view.View;

/**
 * Clicks on a guide's next and skip buttons, with the button clicked.
 */
public interface GuideListener {
    void onNextClick(View view);

    void onSkipClick(View view);
}
