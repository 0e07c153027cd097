package com.weldemex.zhixiang.core.ui.message.im.helper;

import com.weldemex.zhixiang.core.bean.message.im.Friend;

import java.util.Comparator;

/**
 * Orders friends by their sort letter, "#" (names not starting with a letter) last, then by the
 * spelling of their names.
 */
public class FriendComparator implements Comparator<Friend> {

    @Override
    public int compare(Friend a, Friend b) {
        boolean aOther = "#".equals(a.getSortLetters());
        boolean bOther = "#".equals(b.getSortLetters());
        if (aOther != bOther) {
            return aOther ? 1 : -1;
        }
        int byLetter = a.getSortLetters().compareTo(b.getSortLetters());
        if (byLetter != 0) {
            return byLetter;
        }
        CharacterParser parser = CharacterParser.getInstance();
        return parser.getSpelling(a.getNickname()).compareToIgnoreCase(parser.getSpelling(b.getNickname()));
    }
}
