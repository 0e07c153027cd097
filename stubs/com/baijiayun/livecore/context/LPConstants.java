// Stand-in for the baijiayun live SDK's constants (a live host not rebuilt here): the user roles
// that a live ticket's numeric userType names.
package com.baijiayun.livecore.context;

public class LPConstants {

    public enum LPUserType {
        Student, Teacher, Assistant, Visitor;

        public static LPUserType from(int type) {
            return type >= 0 && type < values().length ? values()[type] : Visitor;
        }
    }
}
