/*
 * Registers a single SharedItemProvider, created with the argument 2, to render FrameBean rows.
 */
package flc.ast.adapter;

import com.stark.camera.kit.height.SharedItemProvider;

import flc.ast.bean.FrameBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FrameAdapter extends StkProviderMultiAdapter<FrameBean> {
    public FrameAdapter() {
        addItemProvider(new SharedItemProvider(2));
    }
}
