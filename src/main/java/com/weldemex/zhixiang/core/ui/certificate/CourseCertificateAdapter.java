/*
 * Binds each Certificate row to item_course_certificate: its name, its description, and a status
 * text picked by isObtained, the first string when the certificate is obtained and the second when
 * it is not.
 */
package com.weldemex.zhixiang.core.ui.certificate;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.certificate.Certificate;
import com.weldemex.zhixiang.core.databinding.ItemCourseCertificateBinding;

public class CourseCertificateAdapter extends BaseQuickAdapter<Certificate, BaseViewHolder> {

    public CourseCertificateAdapter() {
        super(R.layout.item_course_certificate);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Certificate certificate) {
        // bind looks the views up again in the recycled item view each time a row is bound,
        // because no binding is kept on the holder.
        ItemCourseCertificateBinding binding = ItemCourseCertificateBinding.bind(holder.itemView);
        binding.tvName.setText(certificate.getName());
        binding.tvDes.setText(certificate.getDescription());
        binding.tvStatus.setText(certificate.isObtained() ? "已获得" : "未获得");
    }
}
