/*
 * Gson deserializer that turns a JSON array of discover-page modules into DiscoverItemRes entries.
 * deserialize reads each element's "type" into the enum. parseAddItemDataForType then decodes
 * "data" into the matching field and appends the item only if it carries content. A module that
 * throws while parsing is logged and skipped, so one bad entry does not lose the rest. The output
 * list is a field shared by the two methods and replaced at the start of each deserialize call.
 */
package com.weldemex.zhixiang.core.bean.app;

import com.weldemex.zhixiang.commonlib.utils.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DiscoverJsonDeserializer implements JsonDeserializer<List<DiscoverItemRes>> {
    private List<DiscoverItemRes> discoverItemResList;
    private Gson gson;

    /**
     * A plain Gson decodes module data rather than the context passed to deserialize, so adapters
     * registered on the outer Gson do not apply to nested payloads.
     */
    public DiscoverJsonDeserializer(){
        gson = new Gson();
    }
    @Override
    public List<DiscoverItemRes> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A fresh list per call keeps earlier results out. parseAddItemDataForType appends to this
        // same field, so it must be set before the loop.
        discoverItemResList = new ArrayList<>();
        JsonArray jsonArray = json.getAsJsonArray();
        // Output order follows the JSON array, minus the modules that were dropped.
        for (int i = 0; i < jsonArray.size(); i++) {
            // A missing or unknown "type", a non-object element or a payload that fails to decode
            // throws here and skips just that element.
            try {
                JsonElement item = jsonArray.get(i);
                DiscoverItemRes discoverItemRes = new DiscoverItemRes();
                discoverItemRes.type = getType(item);
                // A missing "data" key gives null, which each type branch treats differently.
                JsonElement data = item.getAsJsonObject().get("data");
                parseAddItemDataForType(discoverItemRes, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return discoverItemResList;
    }

    private DiscoverItemRes.Type getType(JsonElement jsonElement) {
        // valueOf needs an exact, case-sensitive constant name such as "slide_show". Any other
        // string throws IllegalArgumentException, which the loop's catch absorbs.
        String asString = jsonElement.getAsJsonObject().get("type").getAsString();
        return DiscoverItemRes.Type.valueOf(asString);
    }

    /**
     * Each branch fills one payload field of itemBean and sets canAdd from whether that payload
     * has content. Only items passing that check reach the shared list.
     */
    private void parseAddItemDataForType(DiscoverItemRes itemBean, JsonElement data) {
        boolean canAdd = true;
        if (itemBean.type == DiscoverItemRes.Type.slide_show) {
            // The anonymous TypeToken subclass keeps the generic List<Banner> type available at
            // runtime.
            itemBean.mBanner = gson.fromJson(data, new TypeToken<List<DiscoverItemRes.Banner>>() {
            }.getType());
            canAdd = !CollectionUtils.isEmpty(itemBean.mBanner);
        } else if (itemBean.type == DiscoverItemRes.Type.course_list || itemBean.type == DiscoverItemRes.Type.classroom_list || itemBean.type == DiscoverItemRes.Type.open_course_list) {
            itemBean.mCourseClassroom = gson.fromJson(data, DiscoverItemRes.CourseClassroom.class);
            // Copies the module type into the payload so views can tell course, classroom and
            // open-course lists apart. If data was null, the decode yields null and this line
            // throws, dropping the module.
            itemBean.mCourseClassroom.type = itemBean.type;
            canAdd = !CollectionUtils.isEmpty(itemBean.mCourseClassroom.items);
        } else if (itemBean.type == DiscoverItemRes.Type.coupon) {
            itemBean.mCoupon = gson.fromJson(data, DiscoverItemRes.Coupon.class);
            canAdd = !CollectionUtils.isEmpty(itemBean.mCoupon.items);
        } else if (itemBean.type == DiscoverItemRes.Type.poster) {
            itemBean.mPoster = gson.fromJson(data, DiscoverItemRes.Poster.class);
            // Posters need an image; a missing link is allowed.
            canAdd = null != itemBean.mPoster.image;
        } else if (itemBean.type == DiscoverItemRes.Type.vip) {
            itemBean.mVip = gson.fromJson(data, DiscoverItemRes.Vip.class);
            canAdd = !CollectionUtils.isEmpty(itemBean.mVip.items);
        } else if (itemBean.type == DiscoverItemRes.Type.graphic_navigation) {
            itemBean.mImageTextMenuBeans = gson.fromJson(data, new TypeToken<List<DiscoverItemRes.ImageTextMenuBean>>() {
            }.getType());
            canAdd = !CollectionUtils.isEmpty(itemBean.mImageTextMenuBeans);
        } else if (itemBean.type == DiscoverItemRes.Type.item_bank_exercise) {
            itemBean.mExercises = gson.fromJson(data, DiscoverItemRes.ItemBankExercise.class);
            canAdd = !CollectionUtils.isEmpty(itemBean.mExercises.items);
        } else if (itemBean.type == DiscoverItemRes.Type.announcement) {
            // Announcement text goes raw into the generic data field. getAsString needs a JSON
            // primitive, so an object or array here throws and the module is skipped.
            canAdd = data != null;
            itemBean.data = canAdd ? data.getAsString() : "";
        } else if (itemBean.type == DiscoverItemRes.Type.information) {
            itemBean.mInformations = gson.fromJson(data, new TypeToken<List<DiscoverItemRes.Information>>(){}.getType());
            // Only a null list drops the information module; an empty one is kept.
            canAdd = null != itemBean.mInformations;
        }else {
            // All eleven Type constants have a branch above, so this is reached only by a constant
            // added to the enum without a matching branch.
            canAdd = false;
        }
        // Items failing their content check are silently left out of the result.
        if (canAdd) {
            discoverItemResList.add(itemBean);
        }
    }
}
