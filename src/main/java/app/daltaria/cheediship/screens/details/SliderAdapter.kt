/*
 * Feeds image URLs to the auto-cycling slider: each page inflates item_slider_image, and Picasso
 * loads the URL at that position into the root view, with a placeholder shown until the image
 * arrives. The page count is the list size, so an empty list gives no pages.
 */
package app.daltaria.cheediship.screens.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.daltaria.cheediship.databinding.ItemSliderImageBinding
import com.squareup.picasso.Picasso
import com.smarteist.autoimageslider.SliderViewAdapter
import ru.addons.bedwars.R

class SliderAdapter(private val imageUrls: List<String>) : SliderViewAdapter<SliderAdapter.ItemViewHolder>() {
	override fun onCreateViewHolder(parent: ViewGroup?): ItemViewHolder {
		val inflater = LayoutInflater.from(parent?.context)
		val view = inflater.inflate(R.layout.item_slider_image, parent, false)
		return ItemViewHolder(view)
	}

	override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
		val request = Picasso.get().load(imageUrls[position])
		request.placeholder(R.drawable.slider_image_placeholder)
		request.into(holder.binding.root, null)
	}

	override fun getCount(): Int = imageUrls.size
	class ItemViewHolder(view: View) : SliderViewAdapter.ViewHolder(view) {
		val binding = ItemSliderImageBinding.bind(view)
	}
}
