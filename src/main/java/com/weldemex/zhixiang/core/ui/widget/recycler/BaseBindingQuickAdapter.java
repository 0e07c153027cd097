/*
 * Rows are created in onCreateDefViewHolder, which finds the concrete binding class in the
 * subclass's generic signature and calls its static inflate by reflection. The binding is kept in
 * BaseBindingHolder, whose getViewBinding gives subclasses typed access to the row views.
 */
package com.weldemex.zhixiang.core.ui.widget.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A quick adapter whose rows are view bindings: each row is inflated with the static
 * inflate(LayoutInflater, ViewGroup, boolean) of the binding class given as VB by the subclass.
 */
public abstract class BaseBindingQuickAdapter<T, VB extends ViewBinding>
        extends BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder<VB>> {

    public BaseBindingQuickAdapter(List<T> data) {
        // Rows are built by the onCreateDefViewHolder override below instead of from this layout
        // id.
        super(0, data);
    }

    @NonNull
    @Override
    protected BaseBindingHolder<VB> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            Class<?> bindingClass = findBindingClass(getClass());
            VB binding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
            return new BaseBindingHolder<>(binding);
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a binding class with no matching inflate, become an
            // unchecked error that names the adapter.
            throw new IllegalStateException("Cannot inflate the row binding of " + getClass(), e);
        }
    }

    private static Class<?> findBindingClass(Class<?> type) {
        // Walks up from the runtime class until a superclass is written as BaseBindingQuickAdapter
        // with type arguments, so intermediate subclasses are passed over.
        while (type != null) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == BaseBindingQuickAdapter.class) {
                // Index 1 is VB; it must be a concrete class there, since a type variable is not a
                // Class and the cast fails.
                return (Class<?>) ((ParameterizedType) superType).getActualTypeArguments()[1];
            }
            type = type.getSuperclass();
        }
        throw new IllegalStateException("No binding type argument");
    }

    public static class BaseBindingHolder<VB extends ViewBinding> extends BaseViewHolder {
        private final VB mViewBinding;

        public BaseBindingHolder(VB viewBinding) {
            super(viewBinding.getRoot());
            mViewBinding = viewBinding;
        }

        public VB getViewBinding() {
            return mViewBinding;
        }
    }
}
