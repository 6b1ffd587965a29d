/*
 * Fragment that shows one of five fixed sets of FrameBean items in a two-column grid and reports
 * taps to its host. newInstance stores the set number in the arguments, and initData reads it back
 * and loads the matching list into the adapter that initView created. The host context must
 * implement ICallback or attaching throws, and each tap hands the host the full list and the
 * tapped index.
 */
package flc.ast.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.FrameAdapter;
import flc.ast.bean.FrameBean;
import flc.ast.databinding.FragmentListBinding;

import callback.ICallback;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class ListFragment extends BaseNoModelFragment<FragmentListBinding> {

    /**
     * Read from the arguments in initData; only values 0 to 4 fill the list.
     */
    private int mPos;
    /**
     * Created in initView and filled in initData, so initView must run before initData, or setList
     * throws NullPointerException.
     */
    private FrameAdapter mFrameAdapter;
    /**
     * The host context, cast in onAttach; after attachment it is never null because onAttach
     * throws otherwise.
     */
    private ICallback mCallback;

    /**
     * pos chooses which frame set initData loads, 0 to 4. It travels in the arguments, which a
     * recreated fragment gets back.
     */
    public static ListFragment newInstance(int pos) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        // The key must match the "pos" that initData reads.
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        // Returns the layout resource for this fragment to the base class; this is not Fragment's
        // onCreate(Bundle).
        return R.layout.fragment_list;
    }

    @Override
    public void initData() {
        List<FrameBean> list = new ArrayList<>();
        // getArguments() is null for an instance not built through newInstance, and the call then
        // throws NullPointerException; a Bundle without "pos" yields 0, which loads set 0.
        mPos = getArguments().getInt("pos");
        // each tab position shows its own set of frame drawables
        switch (mPos){
            // Each case adds eight beans of three ids each, and every id steps by one per row: row
            // two of case 0 is row one's 2131231142, 2131231134 and 2131231126 each plus 1. A pos
            // outside 0 to 4 matches no case and leaves the grid empty.
            case 0:
                list.add(new FrameBean(2131231142,2131231134,2131231126));
                list.add(new FrameBean(2131231143,2131231135,2131231127));
                list.add(new FrameBean(2131231144,2131231136,2131231128));
                list.add(new FrameBean(2131231145,2131231137,2131231129));
                list.add(new FrameBean(2131231146,2131231138,2131231130));
                list.add(new FrameBean(2131231147,2131231139,2131231131));
                list.add(new FrameBean(2131231148,2131231140,2131231132));
                list.add(new FrameBean(2131231149,2131231141,2131231133));
                break;
            case 1:
                list.add(new FrameBean(2131230821,2131230812,2131230804));
                list.add(new FrameBean(2131230822,2131230813,2131230805));
                list.add(new FrameBean(2131230823,2131230814,2131230806));
                list.add(new FrameBean(2131230824,2131230815,2131230807));
                list.add(new FrameBean(2131230825,2131230816,2131230808));
                list.add(new FrameBean(2131230826,2131230817,2131230809));
                list.add(new FrameBean(2131230827,2131230818,2131230810));
                list.add(new FrameBean(2131230828,2131230819,2131230811));
                break;
            case 2:
                list.add(new FrameBean(2131230934,2131230926,2131230913));
                list.add(new FrameBean(2131230935,2131230927,2131230914));
                list.add(new FrameBean(2131230936,2131230928,2131230915));
                list.add(new FrameBean(2131230937,2131230929,2131230916));
                list.add(new FrameBean(2131230938,2131230930,2131230917));
                list.add(new FrameBean(2131230939,2131230931,2131230918));
                list.add(new FrameBean(2131230940,2131230932,2131230919));
                list.add(new FrameBean(2131230941,2131230933,2131230920));
                break;
            case 3:
                list.add(new FrameBean(2131231067,2131231059,2131231047));
                list.add(new FrameBean(2131231068,2131231060,2131231048));
                list.add(new FrameBean(2131231069,2131231061,2131231049));
                list.add(new FrameBean(2131231070,2131231062,2131231050));
                list.add(new FrameBean(2131231071,2131231063,2131231051));
                list.add(new FrameBean(2131231072,2131231064,2131231052));
                list.add(new FrameBean(2131231073,2131231065,2131231053));
                list.add(new FrameBean(2131231074,2131231066,2131231054));
                break;
            case 4:
                list.add(new FrameBean(2131231108,2131231100,2131231091));
                list.add(new FrameBean(2131231109,2131231101,2131231092));
                list.add(new FrameBean(2131231110,2131231102,2131231093));
                list.add(new FrameBean(2131231111,2131231103,2131231094));
                list.add(new FrameBean(2131231112,2131231104,2131231095));
                list.add(new FrameBean(2131231113,2131231105,2131231096));
                list.add(new FrameBean(2131231114,2131231106,2131231097));
                list.add(new FrameBean(2131231115,2131231107,2131231098));
                break;
        }
        // setList replaces the adapter's data instead of appending, so a repeat of initData does
        // not duplicate rows.
        mFrameAdapter.setList(list);
    }

    @Override
    public void initView() {
        // Span 2 places two frames in each row, so a set of eight beans fills four rows.
        mDataBinding.rvFrameList.setLayoutManager(new GridLayoutManager(mContext,2));
        mFrameAdapter = new FrameAdapter();
        mDataBinding.rvFrameList.setAdapter(mFrameAdapter);
        // Passing this compiles only because BaseNoModelFragment is itself an item-click listener.
        mFrameAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // This is null only if a click arrives before onAttach.
        if (mCallback != null) {
            // The host receives the whole current list plus the index rather than the tapped bean,
            // and must look the bean up itself.
            mCallback.onClickItem(mFrameAdapter.getData(), position);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement ICallback fails at attach time with ClassCastException
        // instead of silently ignoring clicks later.
        if (context instanceof ICallback) {
            mCallback = (ICallback) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement ICallback");
        }
    }

}
