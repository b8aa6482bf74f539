/*
 * Feeds a ListView of merchant entries. Row 0 is always a header holding the city, search, sort
 * and five tab controls, and rows 1 onward each show one MerchantInfo. addData rebuilds the list
 * with a blank placeholder at index 0, and getView branches on position to show either the header
 * part or the item part of the same inflated layout. The setters for city, sort mode and tab store
 * state that the next getView reads. Header controls report back through onItemClickListener, and
 * tapping an item row starts NewsDetailActivity with that entry's id.
 */
package cn.zq.rabitnest.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zq.base.util.CacheUtil;
import cn.zq.rabitnest.R;
import cn.zq.rabitnest.bean.MerchantInfo;
import cn.zq.rabitnest.ext.OnItemClickListener;
import cn.zq.rabitnest.ui.activity.news.NewsDetailActivity;
import cn.zq.rabitnest.widget.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class NewsListViewAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Backing rows. Index 0 is the placeholder added by addData, so getCount is one more than the
     * number of merchants.
     */
    private ArrayList<MerchantInfo> list = new ArrayList<>();
    /**
     * City label shown in the header row. The constructor replaces it with the cached city when
     * the cache returns one.
     */
    String city ="成都市";
    /**
     * Selected tab, from 1 to 5. It is shared by every ViewHolder, so a tab tap in the header
     * changes the highlight that setClickTab draws on any later bind.
     */
    int tab = 1;
    int hot = 1; //1热度优先，其他距离优先

    public NewsListViewAdapter(Context context) {
        // Falls back to the default city string whenever the cache returns null.
        if (CacheUtil.INSTANCE.getCityData()!=null){
            city = CacheUtil.INSTANCE.getCityData();
        }else {
            city = "成都市";
        }
        mContext = context;
    }

    public void addData(ArrayList<MerchantInfo> list) {
        // Replaces rather than appends: earlier rows are dropped, so callers pass the full result
        // set each time. An empty list leaves only the placeholder, giving a count of 1, which
        // getView treats as the no-data case. A null list makes addAll throw NullPointerException.
        this.list.clear();
        // placeholder for the header row (search bar and tabs)
        this.list.add(new MerchantInfo());
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Any value other than 1 makes the header read as distance-first. The label changes once
     * notifyDataSetChanged makes the list rebind the header.
     */
    public void setHot(int hot){
        this.hot = hot;
        notifyDataSetChanged();
    }


    public void setCity(String city) {
        this.city = city;
        notifyDataSetChanged();
    }

    /**
     * A tab tap inside the header recolours at once. This path instead waits for
     * notifyDataSetChanged to rebind the header row.
     */
    public void setTab(int tab) {
        this.tab = tab;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Holders are created only for freshly inflated views and stored as the view tag. A view
        // that was once the header can later show an item row and the reverse, which is why both
        // branches set every visibility explicitly.
        ViewHolder vh = null;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_news_layout, null);
            vh = new ViewHolder(view,position);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // Position 0 is the header placeholder, so its MerchantInfo is never read.
        if (position==0){
            vh.ll_items.setVisibility(View.GONE);
            vh.search_view.setVisibility(View.VISIBLE);
            // A count of 1 means only the header and no merchants, so the no-data panel shows
            // under the search bar.
            if (getCount()==1){
                vh.ll_nodata.setVisibility(View.VISIBLE);
            }else {
                vh.ll_nodata.setVisibility(View.GONE);
            }
            if (hot==1){
                vh.tv_hot.setText("热度优先");
            }else {
                vh.tv_hot.setText("距离优先");
            }
            vh.tv_city.setText(city);
            // Re-applies the tab held in the shared field, since a recycled header may have been
            // drawn with another selection.
            vh.setClickTab();
        }else {
            vh.ll_items.setVisibility(View.VISIBLE);
            vh.search_view.setVisibility(View.GONE);

            // The end-of-list footer appears only on the last row of a short list. With 5
            // merchants getCount is 6, so position 5 shows it; with 9 or more merchants getCount
            // reaches 10 and no row shows it.
            if (getCount()<10 && position==getCount()-1){
                vh.ll_no_empty.setVisibility(View.VISIBLE);
            }else {
                vh.ll_no_empty.setVisibility(View.GONE);
            }

            MerchantInfo data = list.get(position);
            vh.tv_title.setText(data.getName());
            // Joins the distance, two spaces, the hot count and a literal suffix into one line.
            vh.tv_tips.setText(data.getDistance()+"  "+data.getHotNum()+"热度");
            vh.tv_content.setText(data.getUpgradeContent());

            // Loads the cover picture into the round logo view and shows the default drawable if
            // loading fails.
            Glide.with(mContext)
                    .load(data.getCoverPic())
                    .error(mContext.getDrawable(R.drawable.bg_default_picture))
                    .into(vh.iv_logo);

            // The badge shows only when the status matches this string exactly. Because the
            // literal comes first, a null status hides the badge instead of throwing.
            if ("已认证".equals(data.getAuthenticationStatus())){
                vh.imageVip.setVisibility(View.VISIBLE);
            }else {
                vh.imageVip.setVisibility(View.GONE);
            }
        }

        // A new listener is set on every bind, so the captured position matches the row now shown.
        // The header row ignores the tap.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position>0){
                    Intent intent = new Intent(mContext, NewsDetailActivity.class);
                    // The detail screen receives the merchant id under the "id" extra.
                    intent.putExtra("id",list.get(position).getId());
                    mContext.startActivity(intent);
                }
            }
        });
        return view;
    }

    /**
     * Holds the views of item_news_layout, which contains both the header and the item sections.
     * Listeners are wired once here, when the view is inflated, not on each bind.
     */
    class ViewHolder {
        TextView tv_title;
        CircleImageView iv_logo;
        TextView tv_content;
        TextView tv_tips;

        TextView tv_hot;
        TextView tv_city;
        ImageView imageVip;
        LinearLayout ll_items;
        LinearLayout search_view;
        LinearLayout ll_city;
        LinearLayout ll_hot;
        LinearLayout ll_search;
        LinearLayout ll_tab;

        LinearLayout ll_no_empty;
        LinearLayout ll_nodata;

        TextView tv_tab1;
        TextView tv_tab2;
        TextView tv_tab3;
        TextView tv_tab4;
        TextView tv_tab5;

        /**
         * position is the row this view was first inflated for. The city, search and sort
         * listeners pass it as the second argument of onViewClick.
         */
        public ViewHolder(View v,int position) {
            tv_title = v.findViewById(R.id.tv_title);
            iv_logo = v.findViewById(R.id.iv_logo);
            tv_content = v.findViewById(R.id.tv_content);
            tv_tips = v.findViewById(R.id.tv_tips);
            tv_hot = v.findViewById(R.id.tv_hot);
            tv_city = v.findViewById(R.id.tv_city);
            imageVip = v.findViewById(R.id.iv_vip);
            ll_tab = v.findViewById(R.id.ll_tab);
            ll_nodata = v.findViewById(R.id.ll_nodata);
            ll_items = v.findViewById(R.id.ll_items);
            search_view = v.findViewById(R.id.search_view);

            ll_no_empty = v.findViewById(R.id.ll_no_empty);

            tv_tab1 = v.findViewById(R.id.tv_tab1);
            tv_tab2 = v.findViewById(R.id.tv_tab2);
            tv_tab3 = v.findViewById(R.id.tv_tab3);
            tv_tab4 = v.findViewById(R.id.tv_tab4);
            tv_tab5 = v.findViewById(R.id.tv_tab5);

            ll_city = v.findViewById(R.id.ll_city);
            // City, search and sort taps only forward to the listener, which tells them apart by
            // the clicked view.
            ll_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onViewClick(view, position);
                    }
                }
            });

            ll_search = v.findViewById(R.id.ll_search);
            ll_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onViewClick(view, position);
                    }
                }
            });

            ll_hot = v.findViewById(R.id.ll_hot);
            ll_hot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onViewClick(view, position);
                    }
                }
            });

            // Each tab tap writes the adapter-wide tab and recolours this holder straight away. It
            // then passes the tab number, 1 to 5, rather than a row position to onViewClick.
            tv_tab1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tab = 1;
                    setClickTab();
                    if (onItemClickListener != null) {
                        onItemClickListener.onViewClick(view, tab);
                    }
                }
            });

            tv_tab2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tab = 2;
                    setClickTab();
                    if (onItemClickListener != null) {
                        onItemClickListener.onViewClick(view, tab);
                    }
                }
            });

            tv_tab3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tab = 3;
                    setClickTab();
                    if (onItemClickListener != null) {
                        onItemClickListener.onViewClick(view, tab);
                    }
                }
            });

            tv_tab4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tab = 4;
                    setClickTab();
                    if (onItemClickListener != null) {
                        onItemClickListener.onViewClick(view, tab);
                    }
                }
            });

            tv_tab5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tab = 5;
                    setClickTab();
                    if (onItemClickListener != null) {
                        onItemClickListener.onViewClick(view, tab);
                    }
                }
            });
        }


        /**
         * Resets all five labels to the neutral colour before colouring one, so a single tab looks
         * selected. Any tab value outside 1 to 4 highlights tab 5.
         */
        public void setClickTab(){
            tv_tab1.setTextColor(mContext.getColor(R.color.color_3d3d3d));
            tv_tab2.setTextColor(mContext.getColor(R.color.color_3d3d3d));
            tv_tab3.setTextColor(mContext.getColor(R.color.color_3d3d3d));
            tv_tab4.setTextColor(mContext.getColor(R.color.color_3d3d3d));
            tv_tab5.setTextColor(mContext.getColor(R.color.color_3d3d3d));

            if (tab==1){
                tv_tab1.setTextColor(mContext.getColor(R.color.main));
            }else if (tab==2){
                tv_tab2.setTextColor(mContext.getColor(R.color.main));
            }else if (tab==3){
                tv_tab3.setTextColor(mContext.getColor(R.color.main));
            }else if (tab==4){
                tv_tab4.setTextColor(mContext.getColor(R.color.main));
            }else {
                tv_tab5.setTextColor(mContext.getColor(R.color.main));
            }
        }
    }

    /**
     * Public and possibly null. Every forwarding call checks it first, so with no listener set the
     * header taps do nothing beyond the tab recolouring.
     */
    public OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

}
