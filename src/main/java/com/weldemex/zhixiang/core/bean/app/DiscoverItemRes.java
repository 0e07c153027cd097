/*
 * Model for one discover-page module plus the payload classes that mirror its JSON, filled by
 * DiscoverJsonDeserializer. type tells which single payload field is populated: banners, coupon,
 * poster, vip, image-text menus, item-bank exercises, the course/classroom list, information, or
 * raw announcement text in data. getItemType exposes type.index as the list view type.
 * handleImgUrl turns relative paths into absolute URLs against the app host for banners and
 * navigation entries.
 */
package com.weldemex.zhixiang.core.bean.app;

import android.text.TextUtils;

import com.weldemex.zhixiang.core.bean.Price;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoverItemRes {

    /**
     * Set from the JSON "type" string by enum name. It picks both the payload field and the view
     * type.
     */
    public Type type;

    /**
     * Only the announcement branch of the deserializer writes here, storing the text or an empty
     * string.
     */
    public Object data;

    public String moduleType;

    //轮播图
    public List<Banner> mBanner;
    //优惠卷
    public Coupon mCoupon;
    //广告
    public Poster mPoster;
    //会员
    public Vip mVip;
    //图文导航
    public List<ImageTextMenuBean> mImageTextMenuBeans;
    //题库
    public ItemBankExercise mExercises;
    //课程 班级 公开课
    public CourseClassroom mCourseClassroom;
    //资讯
    public List<Information> mInformations;

    /**
     * Constant names must match the server's type strings exactly, since they are resolved with
     * valueOf. index is the list view type, and it does not follow declaration order:
     * open_course_list is 7 but is declared after 8 and 9.
     */
    public static enum Type {
        slide_show("轮播图", 1),
        course_list("课程", 2),
        classroom_list("班级", 3),
        coupon("优惠卷", 4),
        poster("广告", 5),
        vip("会员", 6),
        graphic_navigation("图文导航", 8),
        item_bank_exercise("题库练习", 9),
        open_course_list("公开课", 7),
        announcement("公告", 10),
        information("资讯", 11);

        public String typeName;
        public int index;

        Type(String typeName, int index) {
            this.typeName = typeName;
            this.index = index;
        }

        /**
         * Linear search over all constants. An index that matches none, such as 12 or -1, returns
         * null.
         */
        public static String getTypeName(int index) {
            for (Type value : Type.values()) {
                if (value.index == index) {
                    return value.typeName;
                }
            }
            return null;
        }
    }

    /**
     * Banner entry for the XBanner carousel. The image URI is resolved through handleImgUrl before
     * the carousel sees it.
     */
    public static class Banner extends SimpleBannerInfo {
        public String title;

        public LinkBean link;

        public ImageBean image;

        /**
         * Null when no image object exists. A relative uri is prefixed with the app host.
         */
        public String getImgUrl() {
            if (image != null) {
                return handleImgUrl(image.uri);
            }
            return null;
        }

        /**
         * The carousel loads whatever this returns, so a banner without an image hands it null.
         */
        @Override
        public Object getXBannerUrl() {
            return getImgUrl();
        }
    }

    /**
     * Click target shared by banners, posters and navigation entries.
     */
    public static class LinkBean {
        public String url;

        /**
         * Appended as query parameters by ImageTextMenuBean.getLinkUrl.
         */
        public Map<String, String> conditions;

        /**
         * Resolves to the nested LinkBean.Type below, not the module Type of DiscoverItemRes,
         * because the inner enum shadows the outer one here.
         */
        public Type type;

        public Object target;

        public static enum Type {
            course,
            classroom,
            vip,
            url,
            openCourse;
        }
    }

    /**
     * Image record whose uri may be relative. Callers run it through handleImgUrl.
     */
    public static class ImageBean {
        public int id;
        public String uri;
        public String createdTime;
        public String size;

    }

    public static class Coupon {
        public String titleShow;

        /**
         * The deserializer drops the coupon module when this list is empty.
         */
        public List<ItemsBean> items;

        public static class ItemsBean {
            public int id;

            public Map<String, Object> target;

            public String prefix;
            public String type;
            public String money;
            public String rate;
            public String usedNum;
            public int generatedNum;
            public String code;
            public String targetType;

            public TargetDetail targetDetail;
            public String deadline;
            public String deadlineMode;
            public String status;
            public Object description;
            public String createdTime;
            public int fixedDay;
            public String token;
            public int unreceivedNum;
            private String name;
            public String getName() {
                return name;
            }

            /**
             * Same shape as the coupon itself, nested for the coupon the current user holds.
             */
            public ItemsBean currentUserCoupon;
            //是否显示状态 开始是-1
            public int viewStatus = -1;


            /**
             * Describes which products the coupon covers, with the product rows kept as untyped
             * maps.
             */
            public static class TargetDetail {
                public String numType;
                public String product;
                public List<HashMap<String,Object>> data;
            }
        }
    }

    /**
     * Kept only when image is present; link may be null.
     */
    public static class Poster {
        public String responsive;
        public ImageBean image;
        public LinkBean link;
    }

    /**
     * Membership module. It is dropped when items is empty.
     */
    public static class Vip {
        public String title;
        public String titleShow;
        public String sort;
        public List<ItemsBean> items;

        public static class ItemsBean {
            public int id;
            public int seq;
            public String name;
            public String monthPrice;
            public String yearPrice;
            public String description;
            public String maxRate;
            public String icon;
            public String background;
            public int freeCourseNum;
            public int freeClassroomNum;
            public String freeLearned;
            public String enabled;


            public String createdTime;
            /**
             * Structured price objects kept alongside the raw monthPrice and yearPrice strings.
             */
            public Price monthPriceConvert;
            public Price yearPriceConvert;
        }
    }

    /**
     * Item-bank practice module. It is dropped when items is empty.
     */
    public static class ItemBankExercise {
        public String title;
        public String displayStyle;
        public String sourceType;
        public String lastDays;
        public String limit;

        public List<ItemBankExercisesProject> items;

        /**
         * Stored as text and converted on read.
         */
        private String categoryId;

        /**
         * Null or empty gives 0. Otherwise the text is parsed, for example "12" becomes 12, and
         * non-numeric text makes parseInt throw.
         */
        public int getCategoryId() {
            if (categoryId != null&&!categoryId.isEmpty()){
                return Integer.parseInt(categoryId);
            }
            return 0;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        private String sort;
        public String getSort() {
            return sort;
        }

    }

    /**
     * Shared payload for course, classroom and open-course list modules. Its nested ImageBean
     * shadows the outer one, so cover and avatar fields below hold large, middle and small URLs,
     * not a uri.
     */
    public static class CourseClassroom {
        /**
         * title :
         * type : course
         * displayStyle : oneBigCol
         * sourceType : custom
         * lastDays : 7
         * limit : 5
         * source : {"courseType":"live","category":"0","sort":"recommendedSeq"}
         * items : []
         */

        public String title;
        /**
         * Refers to the outer DiscoverItemRes.Type. The deserializer overwrites it with the
         * module's own type after decoding, so the JSON value here does not survive.
         */
        public Type type;
        public String displayStyle;
        public String sourceType;
        public String lastDays;
        public int limit;
        private String sort;

        public String getSort() {
            return sort;
        }

        public int categoryId;
        public SourceBean source;
        /**
         * An empty list makes the deserializer drop the module.
         */
        public List<ItemsBean> items;

        public static class SourceBean {
            /**
             * courseType : live
             * category : 0
             * sort : recommendedSeq
             */

            public String courseType;
            public String category;
            public String sort;

        }

        public static class ImageBean {
            public String large;
            public String small;
            public String middle;
        }

        /**
         * One course or classroom card inside a list module.
         */
        public static class ItemsBean {
            public int id;
            public String parentId;
            public String title;
            public String subtitle;
            public String originPrice;
            public String isDefault;

            private String goodsId;

            /**
             * Only null maps to 0. Any other value, including an empty string, goes straight to
             * Integer.parseInt.
             */
            public int getGoodsId() {
                if (goodsId != null){
                    return Integer.parseInt(goodsId);
                }
                return 0;
            }

            private String specsId;
            /**
             * Same conversion as getGoodsId: null gives 0, and anything else is parsed as an int.
             */
            public int getSpecsId() {
                if (specsId != null){
                    return Integer.parseInt(specsId);
                }
                return 0;
            }

            private String liveStatus;

            public String getLiveStatus() {
                return liveStatus;
            }

            public String isFree;
            public int vipLevelId;
            public String status;
            public String recommended;
            public String recommendedSeq;
            public String createdTime;
            public String maxRate;
            public String tryLookable;
            public String tryLookLength;
            public String watchLimit;
            public Price price2;
            public Price originPrice2;
            public String buyable;
            public String auditorNum;
            public int studentNum;
            public String largePicture;
            public CourseSetBean courseSet;
            public String maxStudentNum;
            public LearningExpiryDateBean learningExpiryDate;
            public String taskNum;
            public String compulsoryTaskNum;
            public String publishedTaskNum;
            public String hitNum;
            public String rating;
            public String ratingNum;
            public String noteNum;
            public String postNum;
            public Object headTeacher;
            public String threadNum;
            public String showable;
            public String enableFinish;
            public String updatedTime;
            public String courseSetTitle;
            public String expiryMode;
            public String expiryValue;
            public String learnMode;
            public boolean hasCertificate;
            public float price;
            public String displayedTitle;
            public String buyExpiryTime;
            public String courseNum;
            public UserBean creator;
            public ImageBean cover;
            //教学老师
            public List<UserBean> teachers;
            //培养目标
            public List<?> goals;
            //适合人群
            public List<?> audiences;
            //课程服务
            public List<?> services;
            //辅导老师
            public List<?> assistants;

            /**
             * Optional current task. When present, it supplies the title shown by getLessonTitle.
             */
            public CourseTaskBean lesson;

            /**
             * Prefers the task title and falls back to the course-set title when there is no
             * lesson.
             */
            public String getLessonTitle() {
                if (lesson==null){
                    return courseSetTitle;
                }else {
                    return lesson.title;
                }
            }

            /**
             * Teacher or creator profile whose avatar uses the list module's ImageBean with size
             * variants.
             */
            public static class UserBean {
                public String id;
                public String uuid;
                public String nickname;
                public String title;
                public ImageBean avatar;
            }

            public static class CourseSetBean {
                public int id;
                public String type;
                public String title;
                public String subtitle;
                public String status;
                public ImageBean cover;
                public String discount;
                public float minCoursePrice;
                public float maxCoursePrice;
                public Price maxCoursePrice2;
                public Price minCoursePrice2;
                public String studentNum;
            }

            /**
             * Expiry window of the course; the sample shows the dates as numeric strings.
             */
            public static class LearningExpiryDateBean {
                /**
                 * expiryMode : date
                 * expiryDays :
                 * expiryStartDate : 1600473600
                 * expiryEndDate : 1921536000
                 * expired : false
                 */

                public String expiryMode;
                public String expiryDays;
                public String expiryStartDate;
                public String expiryEndDate;
                public boolean expired;
            }
        }
    }

    /**
     * 图文导航
     */
    public static class ImageTextMenuBean {

        /**
         * Navigation entry; its image and link URL both go through handleImgUrl.
         */
        public String title;
        public LinkBean link;
        public ImageBean image;

        /**
         * Null without an image object. Otherwise the uri is made absolute when relative.
         */
        public String getImgUrl() {
            if (image != null) {
                return handleImgUrl(image.uri);
            }
            return null;
        }

        /**
         * Builds the target URL by appending each condition as key=value. For url
         * "/course/explore" with conditions {categoryId=3, sort=hot}, the result is the host plus
         * "/course/explore?categoryId=3&sort=hot", with the pairs in the map's iteration order.
         */
        public String getLinkUrl() {
            if (link != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(handleImgUrl(link.url));
                if (link.conditions != null) {
                    for (Map.Entry<String, String> entry : link.conditions.entrySet()) {
                        // Uses "?" for the first parameter only when the URL has none yet, so a
                        // URL that already carries a query continues with "&".
                        if (builder.indexOf("?") < 0) {
                            builder.append("?");
                        } else {
                            builder.append("&");
                        }
                        builder.append(entry.getKey());
                        builder.append("=");
                        builder.append(entry.getValue());
                    }
                }
                return builder.toString();
            }
            return null;
        }

        /**
         * Null when there is no link object; otherwise the nested LinkBean.Type.
         */
        public LinkBean.Type getLinkType() {
            if (link != null) {
                return link.type;
            }
            return null;
        }

    }

    /**
     * Null and empty strings come back unchanged. A string starting with "http" (which also covers
     * https) is returned as is. Any other value, such as "/files/a.png", gets the app host
     * prepended.
     */
    public static String handleImgUrl(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            return WeldemexApp.app.host + url;
        }
        return url;
    }

    /**
     * 获取列表步骤item的类型，对应上面每个步骤model的序号
     */
    public int getItemType() {
        // A module without a type maps to -1, which matches no index in Type.
        if (type != null) {
            return type.index;
        }
        return -1;
    }

    /**
     * 资讯
     */
    public static class Information {
        /**
         * Information module entry. The module is kept even when the list of these is empty, as
         * long as it is not null.
         */
        public String title;
        public String body;
        public String id;
    }
}
