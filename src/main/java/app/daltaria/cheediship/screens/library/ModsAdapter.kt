/*
 * Binds a fixed list of ModGroup items into item_mod rows, each with a title, an install button
 * and a picture loaded through Picasso. The button's label and tint depend on the item's premium
 * flag and on the user's premium status, read at bind time, so rows already on screen keep their
 * look until they are bound again. Both a tap on the row and a tap on the button report the row's
 * adapter position to the optional click listener, which decides what happens next.
 */
package app.daltaria.cheediship.screens.library

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.daltaria.cheediship.databinding.ItemModBinding
import com.squareup.picasso.Picasso
import model.ModGroup
import modclick.ModClickListener
import ru.addons.bedwars.R
import w.PremiumChecker

class ModsAdapter(
    private val mods: List<ModGroup>,
    private val onModClickListener: ModClickListener? = null
) : RecyclerView.Adapter<ModsAdapter.ModViewHolder>() {

    override fun onBindViewHolder(holder: ModViewHolder, position: Int) {
        val itemData = mods[position]
        val binding = holder.binding

        binding.textViewModItemTitle.text = itemData.title
        // Only a premium item seen by a non-premium user gets the blue "by subscription" look;
        // every other case, non-premium items included, gets the green download look.
        if (itemData.premium && !PremiumChecker.instance.isPremium()) {
            binding.buttonModItemInstall.setText(R.string.by_subscription)
            binding.buttonModItemInstall.backgroundTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    binding.root.resources,
                    R.color.blue,
                    null
                )
            )
        } else {
            binding.buttonModItemInstall.setText(R.string.download)
            binding.buttonModItemInstall.backgroundTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    binding.root.resources,
                    R.color.green,
                    null
                )
            )
        }

        // Covers both a null and an empty URL, since Picasso cannot load either as a path.
        if (itemData.imageUrl.isNullOrEmpty()) {
            // No picture: show the placeholder drawable itself
            Picasso.get().load(R.drawable.mod_item_placeholder)
                .into(binding.imageViewModItemPicture, null)
        } else {
            // The placeholder shows until the download finishes.
            Picasso.get().load(itemData.imageUrl)
                .placeholder(R.drawable.mod_item_placeholder)
                .into(
                    binding.imageViewModItemPicture,
                    null
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(R.layout.item_mod, parent, false)
        return ModViewHolder(itemView, onModClickListener)
    }

    override fun getItemCount(): Int = mods.size

    class ModViewHolder(
        itemView: View,
        onModClickListener: ModClickListener? = null
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Bound once per holder and reused across every position the holder is recycled into.
         */
        val binding = ItemModBinding.bind(itemView)

        init {
            binding.root.setOnClickListener {
                // adapterPosition is read at tap time, so it gives the row's current position
                // rather than the one it had when the holder was created; it is
                // RecyclerView.NO_POSITION (-1) while the holder has no position.
                onModClickListener?.onModClick(adapterPosition)
            }
            binding.buttonModItemInstall.setOnClickListener {
                onModClickListener?.onModClick(adapterPosition)
            }
        }

    }

}
