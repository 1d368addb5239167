package com.melvario.moduleuser.binding.callback;

/**
 * The click listener of the module's data-binding layouts: each clickable view gets one carrying
 * a source id, and its click goes back to the binding through ClickCallback with that id.
 */
public final class ViewClickListener implements android.view.View.OnClickListener {
    final ClickCallback mCallback;
    final int mSourceId;

    public ViewClickListener(ClickCallback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mCallback._internalCallbackOnClick(mSourceId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
