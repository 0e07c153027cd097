/*
 * Binds the certificate-show include: an image view for the certificate and a text view for its
 * load status. inflate puts the layout's views into the caller's parent and binds that parent.
 * bind looks up the two children in order and throws with the first missing id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class IncludeMyCertificateShowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final TextView tvCertificateLoadStatus;

  private IncludeMyCertificateShowBinding(@NonNull View rootView,
      @NonNull ImageView ivCertificate, @NonNull TextView tvCertificateLoadStatus) {
    this.rootView = rootView;
    this.ivCertificate = ivCertificate;
    this.tvCertificateLoadStatus = tvCertificateLoadStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyCertificateShowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message parent, before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_my_certificate_show, parent);
    return IncludeMyCertificateShowBinding.bind(parent);
  }

  @NonNull
  public static IncludeMyCertificateShowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Two lookups give three outcomes. Both found gives a binding. A missing ivCertificate is
    // reported even if the status view is also missing. Only when the status view alone is missing
    // is tvCertificateLoadStatus reported.
    missingId: {
      id = R.id.ivCertificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.tvCertificateLoadStatus;
      TextView tvCertificateLoadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateLoadStatus == null) {
        break missingId;
      }

      return new IncludeMyCertificateShowBinding(rootView, ivCertificate, tvCertificateLoadStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
