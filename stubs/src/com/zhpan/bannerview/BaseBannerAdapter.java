// Stand-in for the not-served BannerViewPager library (com.zhpan.bannerview): only the members this app calls.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Makes the banner's pages: subclasses give each page's layout and fill it with its item. */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    final List<T> items = new ArrayList<>();
    BannerViewPager.OnPageClickListener pageClickListener;

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 needs pages that fill it
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BaseViewHolder<T> holder = new BaseViewHolder<>(view);
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (pageClickListener != null && position != RecyclerView.NO_POSITION) {
                pageClickListener.onPageClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        bindData(holder, items.get(position), position, items.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
