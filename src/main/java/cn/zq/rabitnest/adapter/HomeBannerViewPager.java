/*
 * Binds each Banners item of a banner carousel by loading its picture with Glide into the round
 * image view of item_banner_layout.
 */
package cn.zq.rabitnest.adapter;

import android.content.Context;

import cn.zq.rabitnest.R;
import cn.zq.rabitnest.bean.Banners;
import cn.zq.rabitnest.widget.CircleImageView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerViewPager extends BaseBannerAdapter<Banners> {


    private Context context;

    public HomeBannerViewPager(Context context) {
        this.context=context;
    }

    @Override
    protected void bindData(BaseViewHolder<Banners> holder, Banners data, int position, int pageSize) {
        CircleImageView circleImageView= (CircleImageView) holder.findViewById(R.id.bannerhome_img);
        // Glide is tied to the context given at construction. The image view is looked up by id in
        // the holder on every bind.
        Glide.with(context).load(data.getPicture()).into(circleImageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses the same layout, so viewType is ignored.
        return R.layout.item_banner_layout;
    }

}
