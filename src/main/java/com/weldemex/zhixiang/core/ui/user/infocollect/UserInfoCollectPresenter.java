/*
 * Loads an information-collection form by id, submits filled form values, and parses a bundled
 * province/city/district JSON asset into three index-aligned lists for an area picker. Network
 * calls go through IUserService and pass their results to the view callbacks, and every subscriber
 * is given mSubscriptions. getResultProvince returns null until initProvinceData has delivered,
 * because the parsed data is stored only in its onNext.
 */
package com.weldemex.zhixiang.core.ui.user.infocollect;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.area.AreaData;
import com.weldemex.zhixiang.core.bean.area.ResultAreaData;
import com.weldemex.zhixiang.core.bean.user.infocollect.UserInfoCollectFormRes;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * @Describe 信息采集 表单页
 */
public class UserInfoCollectPresenter extends BaseRecyclePresenter<UserInfoCollectContract.View> implements UserInfoCollectContract.Presenter {
    private IUserService mUserService;
    /**
     * Parsed area data; null until initProvinceData delivers, and replaced on each later
     * successful call.
     */
    private ResultAreaData mResultProvince;

    public UserInfoCollectPresenter(UserInfoCollectContract.View view) {
        super(view);
        mUserService = new UserServiceImpl();
    }

    @Override
    public void getUserInfoCollectForm(String id) {
        mUserService.getUserInfoCollectForm(id).subscribe(new BaseSubscriber<UserInfoCollectFormRes>(mSubscriptions, true) {
            @Override
            public void onNext(UserInfoCollectFormRes userInfoCollectFormRes) {
                getView().getUserInfoCollectFormSuc(userInfoCollectFormRes);
            }
        });
    }

    @Override
    public void initProvinceData() {
        Observable.create(new Observable.OnSubscribe<ResultAreaData>() {
            @Override
            public void call(Subscriber<? super ResultAreaData> subscriber) {
                // The asset is read and parsed here, inside the subscription, so the work runs
                // only when subscribe is called, not when the Observable is built.
                ResultAreaData resultProvince = initJsonData();
                subscriber.onStart();
                subscriber.onNext(resultProvince);
                subscriber.onCompleted();
            }
        }).compose(RxUtils.<ResultAreaData>switch2Main()).subscribe(new BaseSubscriber<ResultAreaData>(mSubscriptions) {
            @Override
            public void onNext(ResultAreaData resultProvince) {
                mResultProvince = resultProvince;
            }

            @Override
            public void onError(ErrorResult.Error error) {
                super.onError(error);
                // Only a toast is shown on failure; mResultProvince keeps its previous value,
                // which stays null if no load has succeeded.
                getView().showToast("地区数据加载失败");
            }
        });
    }

    @Override
    public void submitUserInfoCollectForm(String id, Map<String, Object> formParams) {
        mUserService.submitUserInfoCollectForm(id, formParams).subscribe(new BaseSubscriber<UserInfoCollectFormRes>(mSubscriptions, true) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog shown here is dismissed in onFinish, so the two hooks must
                // stay paired.
                getView().showLoadingDialog("");
            }

            @Override
            public void onFinish() {
                getView().dismissLoadingDialog();
            }

            @Override
            public void onNext(UserInfoCollectFormRes userInfoCollectFormRes) {
                getView().submitUserInfoCollectFormSuc(userInfoCollectFormRes);
            }
        });
    }

    public ResultAreaData getResultProvince() {
        return mResultProvince;
    }

    /**
     * Builds three parallel lists: provinceList[i] is a province, cityList[i][j] is its j-th city,
     * and districtList[i][j] holds that city's districts. For example, a province with two cities,
     * the first having three districts and the second none, gives a cityList[i] of size 2 and
     * districtList[i] = [[d1, d2, d3], [placeholder]].
     */
    private ResultAreaData initJsonData() {//解析数据
        List<AreaData> provinceList = new ArrayList<>();
        ArrayList<ArrayList<AreaData>> cityList = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<AreaData>>> districtList = new ArrayList<>();
        String json = ResourceUtils.readAssets2String("privince_pc.json");//获取assets目录下的json文件数据
        ArrayList<AreaData> provinces = GsonUtils.fromJson(json, new TypeToken<ArrayList<AreaData>>() {
        }.getType());//用Gson转成实体
        /**
         * 添加省份数据
         */
        provinceList.addAll(provinces);
        // Index i is shared by all three lists, so each province adds exactly one entry to
        // cityList and one to districtList, in province order.
        for (int i = 0; i < provinces.size(); i++) {//遍历省份
            ArrayList<AreaData> cityChildren = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AreaData>> districtChildren = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int j = 0; j < provinces.get(i).getChildren().size(); j++) {//遍历该省份的所有城市
                AreaData cityData = provinces.get(i).getChildren().get(j);
                cityChildren.add(cityData);//添加城市
                ArrayList<AreaData> cityAreaChildren = new ArrayList<>();//该城市的所有地区列表
                // A city without districts gets one empty AreaData, so every districtList[i][j]
                // has at least one entry and the indexes stay aligned with cityList.
                if (cityData.getChildren() != null && cityData.getChildren().size() != 0) {
                    cityAreaChildren.addAll(cityData.getChildren());
                } else {
                    cityAreaChildren.add(new AreaData());
                }
                districtChildren.add(cityAreaChildren);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            cityList.add(cityChildren);
            /**
             * 添加地区数据
             */
            districtList.add(districtChildren);
        }
        return new ResultAreaData(provinceList, cityList, districtList);
    }

}
