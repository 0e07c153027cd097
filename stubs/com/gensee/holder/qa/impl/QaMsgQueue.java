// Stand-in for the gensee live SDK (a live host not rebuilt here): the queue of questions and answers.
package com.gensee.holder.qa.impl;

public class QaMsgQueue {
    private static final QaMsgQueue INSTANCE = new QaMsgQueue();

    public static QaMsgQueue getIns() {
        return INSTANCE;
    }

    public void setOnQaHolderListener(Object listener) {
    }
}
