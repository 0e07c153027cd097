// Stand-in for the gensee live SDK (a live host not rebuilt here): an event handler of the room; no media is sent or drawn.
package com.gensee.glivesdk.holder.subjective;

public class SubjectiveImpl {
}
