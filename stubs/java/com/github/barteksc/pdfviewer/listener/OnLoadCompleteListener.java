// Stand-in for the PDF viewer (com.github.barteksc.pdfviewer), whose served build needs a native renderer.

package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
