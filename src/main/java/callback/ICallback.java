package callback;

import flc.ast.bean.FrameBean;

import java.util.List;

/**
 * Host of a ListFragment: told which frame of which list was tapped.
 */
public interface ICallback {
    void onClickItem(List<FrameBean> list, int position);
}
