package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewerBinding extends ViewDataBinding {

    public final PDFView pdfView;

    public final LoadingErrorShimmerBinding sharedItem;


    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public PdfViewerBinding(Object obj, View view, int i, PDFView pdfView,
                            LoadingErrorShimmerBinding sharedItem) {
        super(obj, view, i);
        this.pdfView = pdfView;
        this.sharedItem = sharedItem;
        // Skipped when there is no shared include, so a null sharedItem is stored without a
        // back-link.
        if (sharedItem != null) {
            setContainedBinding(sharedItem);
        }
        this.viewState = sharedItem;
    }
}
