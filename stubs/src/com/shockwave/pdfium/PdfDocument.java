/* Stand-in for PdfiumAndroid's document (see PdfiumCore): the pages' sizes in points. */
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds each page's size in points, filled by PdfiumCore.newDocument; a page counts as open once
 * its index is a key.
 */
public class PdfDocument {
    final List<float[]> pageSizes = new ArrayList<>();
    final Map<Integer, Long> mNativePagesPtr = new HashMap<>();
    ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument() {
    }

    public boolean hasPage(int index) {
        return mNativePagesPtr.containsKey(index);
    }

    public static class Meta {
        public String getTitle() {
            // Always empty here; PdfiumAndroid returns the document's own title.
            return "";
        }
    }

    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();

        public List<Bookmark> getChildren() {
            return children;
        }
    }

    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
