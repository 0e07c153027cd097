/*
 * Each item drives one row of a multi-type list: getItemType picks the input or choose layout from
 * type, and the accessors read the untyped value as a string, list or Calendar. Values are written
 * through the two setValue overloads, which decide whether value holds a String or a List, and the
 * transient message and showNotice carry on-screen validation state.
 */
package com.weldemex.zhixiang.core.bean.user.infocollect;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One form row. value is a String for inputs, the date picker and the radio, and a List of names
 * for the area cascader. Picker rows use the choose layout, the rest the input layout.
 */
public class UserInfoCollectItem implements MultiItemEntity {
    public static final int TYPE_INPUT = 1;
    public static final int TYPE_CHOOSE = 2;

    private String field;
    private String title;
    /**
     * Null for any row whose kind is not one of the three constants, and such rows take the input
     * layout.
     */
    private Type type;
    private Object value;
    private List<Map<String, String>> validate;
    private PropsBean props;
    /**
     * transient keeps this on-screen state out of the serialized form.
     */
    private transient String message;
    private transient boolean showNotice;

    public String getField() {
        return field;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }

    public List<Map<String, String>> getValidate() {
        return validate;
    }

    public PropsBean getProps() {
        return props;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isShowNotice() {
        return showNotice;
    }

    public void setShowNotice(boolean showNotice) {
        this.showNotice = showNotice;
    }

    /**
     * Null, an empty list and a value whose text is empty count as no value; a list holding only
     * empty strings, such as [""], does not, though getValueString gives "" for it.
     */
    public boolean valueIsNull() {
        if (value == null) {
            return true;
        }
        if (value instanceof List) {
            return ((List<?>) value).isEmpty();
        }
        return value.toString().isEmpty();
    }

    public String getValueString() {
        return getValueString("");
    }

    /**
     * Skips null and empty elements so no doubled separators appear: ["A", "", "B"] with "/" gives
     * "A/B". A null value gives null, not "".
     */
    public String getValueString(String separator) {
        if (value == null) {
            return null;
        }
        if (value instanceof List) {
            StringBuilder builder = new StringBuilder();
            for (Object o : (List<?>) value) {
                if (o == null || o.toString().isEmpty()) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(o);
            }
            return builder.toString();
        }
        return value.toString();
    }

    /**
     * Turns null elements into ""; a String or null value gives an empty list, never null.
     */
    public List<String> getValueList() {
        List<String> list = new ArrayList<>();
        if (value instanceof List) {
            for (Object o : (List<?>) value) {
                list.add(o == null ? "" : o.toString());
            }
        }
        return list;
    }

    /**
     * The value read with the props' date format, or now when it is empty or does not parse.
     */
    public Calendar getValueCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Falls back to yyyy-MM-dd when props or its format is missing or blank. SimpleDateFormat
        // is lenient by default, so an out-of-range month of 13 rolls into the next year instead
        // of failing.
        String format = props != null && props.format != null && !props.format.isEmpty() ? props.format : "yyyy-MM-dd";
        if (value instanceof String && !((String) value).isEmpty()) {
            try {
                calendar.setTime(new SimpleDateFormat(format, Locale.getDefault()).parse((String) value));
            } catch (ParseException ignored) {
            }
        }
        return calendar;
    }

    @Override
    public int getItemType() {
        return type == Type.DatePicker || type == Type.cascader || type == Type.radio ? TYPE_CHOOSE : TYPE_INPUT;
    }

    public enum Type {
        DatePicker, cascader, radio
    }

    public static class PropsBean {
        private String placeholder;
        private String type;
        private String format;

        public String getPlaceholder() {
            return placeholder;
        }

        public String getType() {
            return type;
        }

        public String getFormat() {
            return format;
        }
    }
}
