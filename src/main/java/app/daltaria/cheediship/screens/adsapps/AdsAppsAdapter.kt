/*
 * Binds a fixed list of AdsApps into RecyclerView rows, each showing the app name and an image
 * loaded with Picasso. The adapter hands its optional click listener to every view holder it
 * creates. Each holder reports only the tapped row's position, and the listener's owner looks up
 * the item itself.
 */
package app.daltaria.cheediship.screens.adsapps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.daltaria.cheediship.data.AdsApps
import app.daltaria.cheediship.databinding.ItemAdsAppsBinding
import com.squareup.picasso.Picasso
import appclick.AdsAppsClickListener
import ru.addons.bedwars.R

class AdsAppsAdapter(
    private val apps: List<AdsApps>,
    private val onAdsAppsClickListener: AdsAppsClickListener? = null
) : RecyclerView.Adapter<AdsAppsAdapter.AdsAppsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsAppsViewHolder {
        return AdsAppsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_ads_apps, parent, false),
            onAdsAppsClickListener
        )
    }

    override fun getItemCount(): Int = apps.size


    override fun onBindViewHolder(holder: AdsAppsViewHolder, position: Int) {
        val app = apps[position]
        holder.binding.run {
            appName.text = app.name
            val loader = Picasso.get()

            if(app.img.isNullOrEmpty()) {
                // No image URL: show the placeholder drawable itself
                loader.load(R.drawable.mod_item_placeholder)
                    .into(holder.binding.appImage,null)
            } else {
                // The placeholder fills the view until the image from the URL arrives; the null
                // callback means the adapter ignores whether the load succeeds or fails.
                loader.load(app.img).placeholder(R.drawable.mod_item_placeholder)
                    .into(holder.binding.appImage,null)
            }

        }
    }

    class AdsAppsViewHolder(
        itemView: View,
        onAdsAppsClickListener: AdsAppsClickListener? = null
    ) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemAdsAppsBinding.bind(itemView)

        init {
            binding.root.setOnClickListener {
                // Reads the position at click time rather than capturing it at bind time, because
                // the holder is reused for different rows.
                onAdsAppsClickListener?.onItemClick(adapterPosition)
            }
        }
    }
}
