/*
 * Base for this app's data-bound activities without a view model. Both helpers pass a container to
 * EventStatProxy.showAd with this activity as context.
 */
package flc.ast;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    protected void getStartEvent1(ViewGroup container) {
        EventStatProxy.showAd(this, container);
    }

    protected void getStartEvent5(ViewGroup container) {
        EventStatProxy.showAd(this, container);
    }
}
