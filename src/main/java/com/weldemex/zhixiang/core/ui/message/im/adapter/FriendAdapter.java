/*
 * Presents a head view at position 0 and the friends after it, so list position p shows friend p -
 * 1. addFriendList appends friends in the order given. The letter headers come out right only when
 * that order keeps friends with the same sort letters together.
 */
package com.weldemex.zhixiang.core.ui.message.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldemex.zhixiang.core.bean.message.im.Friend;
import com.weldemex.zhixiang.core.databinding.ItemTypeFriendBinding;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The friends sorted by letter, behind a head row (position 0); the first friend of a letter
 * shows the letter above its row.
 */
public class FriendAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Friend> mList = new ArrayList<>();
    private View mHeadView;

    public FriendAdapter(Context context, WeldemexApp app) {
        mContext = context;
    }

    public void setHeadView(View headView) {
        mHeadView = headView;
    }

    /**
     * Does not notify; the list is redrawn on the next addFriendList.
     */
    public void clearList() {
        mList.clear();
    }

    public void addFriendList(List<Friend> friends) {
        mList.addAll(friends);
        notifyDataSetChanged();
    }

    /**
     * The index among the friends of the first one filed under the letter, -1 when none is.
     */
    public int getPositionForSection(int section) {
        // Compares the first character of each friend's sort letters with section as a character
        // code, so 'A' is 65. The result is a friend index; add 1 for its list position.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getSortLetters().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        // One extra row for the head view.
        return mList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : mList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Separate view types keep the head view from being handed back as a convertView for
        // friend rows.
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // Returns the stored head view as it is, ignoring convertView.
            return mHeadView;
        }
        ItemTypeFriendBinding row = convertView == null
                ? ItemTypeFriendBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ItemTypeFriendBinding.bind(convertView);
        Friend friend = mList.get(position - 1);
        // Example: friends A, A, B at positions 1, 2 and 3. Position 1 is first, position 2
        // matches the A before it and hides the letter, and position 3 differs, so it shows B.
        boolean first = position == 1 || !friend.getSortLetters().equals(mList.get(position - 2).getSortLetters());
        row.catalog.setVisibility(first ? View.VISIBLE : View.GONE);
        row.catalog.setText(friend.getSortLetters());
        row.friendName.setText(friend.getNickname());
        return row.getRoot();
    }
}
