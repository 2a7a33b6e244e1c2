/*
 * Contract for setting a progress indicator's visibility and its progress value.
 */
package app.progress.api;

public interface ProgressVisibility {
    public void setVisibility(int v);

    public void setProgress(int p);
}
