package listener;

import callback.ICallback;

/**
 * The frame chooser's name for ICallback.
 */
public interface FrameSelectListener extends ICallback {
}
