/*
 * Lists PicRecordBean items through one AdapterItemProvider that is given the adapter itself, so
 * it can read the public enabled flag.
 */
package flc.ast.adapter;

import provider.AdapterItemProvider;

import flc.ast.bean.PicRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PicRecordAdapter extends StkProviderMultiAdapter<PicRecordBean> {

    public boolean enabled;

    public PicRecordAdapter() {
        addItemProvider(new AdapterItemProvider(this,3));
    }
}
