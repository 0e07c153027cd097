/*
 * Dialog that searches users by the trimmed text of its input when the keyboard's search action
 * fires, then lists the nicknames found. A tap launches the chat plugin screen with that user's
 * id, nickname and avatar and closes the dialog. mUsers keeps the Friend objects in the same order
 * as the adapter's nickname strings, so a tapped position maps back to its user. The loading and
 * empty views start hidden; loading is shown when a search is sent, and both are updated when
 * results arrive.
 */
package com.weldemex.zhixiang.core.ui.message.imList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldemex.zhixiang.core.bean.message.im.Friend;
import com.weldemex.zhixiang.core.bean.message.im.SearchFriendResultBean;
import com.weldemex.zhixiang.core.databinding.SearchDialogBinding;
import com.weldemex.zhixiang.core.module.message.im.service.IIMService;
import com.weldemex.zhixiang.core.module.message.im.service.IMServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds users by nickname (the keyboard's search action); a tap on one opens the chat with them.
 */
public class SearchFriendDialog extends DialogFragment {

    private final IIMService mIMService = new IMServiceImpl();
    /**
     * Replaced as a whole on each result so its indexes always match the adapter's rows.
     */
    private final List<Friend> mUsers = new ArrayList<>();
    /**
     * Kept as a field because the search subscriber writes to the views after onCreateView has
     * returned.
     */
    private SearchDialogBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = SearchDialogBinding.inflate(inflater, container, false);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        mBinding.searchFriendList.setAdapter(adapter);
        mBinding.searchFriendLoading.setVisibility(View.GONE);
        mBinding.searchFriendEmpty.setVisibility(View.GONE);
        mBinding.cancelSearchBtn.setOnClickListener(v -> dismiss());
        mBinding.searchFriendList.setOnItemClickListener((parent, view, position, id) -> {
            Friend user = mUsers.get(position);
            // Opens the plugin screen named ImChatActivity; the lambda fills the intent it starts
            // with.
            CoreEngine.create(getContext()).runNormalPlugin("ImChatActivity", getContext(), intent -> {
                intent.putExtra("from_id", user.getId());
                intent.putExtra("from_name", user.getNickname());
                intent.putExtra("head_image_url", user.getMediumAvatar());
            });
            // Closes the dialog once the chat is launched, so returning from the chat lands on the
            // screen underneath.
            dismiss();
        });
        mBinding.searchDialogFrame.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, leaving them to the default handling of the
            // input.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            mBinding.searchFriendLoading.setVisibility(View.VISIBLE);
            // Surrounding spaces are trimmed, but an empty query is still sent.
            mIMService.searchUsers(v.getText().toString().trim(), WeldemexApp.app.token)
                    .subscribe(new BaseSubscriber<SearchFriendResultBean>() {
                        @Override
                        public void onNext(SearchFriendResultBean result) {
                            mBinding.searchFriendLoading.setVisibility(View.GONE);
                            // Both the users and the nicknames are cleared before refilling,
                            // keeping positions aligned across searches.
                            mUsers.clear();
                            mUsers.addAll(result.data);
                            adapter.clear();
                            for (Friend user : result.data) {
                                adapter.add(user.getNickname());
                            }
                            // The empty view shows only when a search returned no users, and it is
                            // hidden again by a later non-empty result.
                            mBinding.searchFriendEmpty.setVisibility(mUsers.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    });
            // Returning true consumes the search action.
            return true;
        });
        return mBinding.getRoot();
    }
}
