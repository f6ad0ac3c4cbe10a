/*
 * Binds AppInfo items from the base adapter's list into item_app rows. Each bind loads the icon
 * over the SSL-aware Picasso helper, colours the card from the app's background colour and
 * attaches a click handler. That handler reports the item and its position to the base class's
 * optional listener.
 */
package com.example.lgremoteandroid.ui.fragments.apps.adapter

import android.graphics.Color
import com.connectsdk.core.AppInfo
import com.example.lgremoteandroid.R
import com.example.lgremoteandroid.common.base.BaseRecyclerAdapter
import com.example.lgremoteandroid.common.ext.setImageUsingPicassoWithSSLConnection
import com.example.lgremoteandroid.databinding.ItemAppBinding

class AppsAdapter : BaseRecyclerAdapter<AppInfo, ItemAppBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_app
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemAppBinding>, position: Int) {

        val appInfo = items[position]
        setUI(holder, appInfo)
        addClickListener(holder, appInfo)

    }

    private fun setUI(holder: BaseViewHolder<ItemAppBinding>, appInfo: AppInfo) {
        holder.binding.apply {
            ivApp.setImageUsingPicassoWithSSLConnection(appInfo.iconUrl)

            // Color.parseColor throws on a malformed, empty or null string. The catch falls back
            // to white so one bad colour value cannot crash binding of the whole list.
            try {
                cvApp.setCardBackgroundColor(Color.parseColor(appInfo.iconBgColor))
            } catch (e: Exception) {
                cvApp.setCardBackgroundColor(Color.WHITE)

            }
        }
    }

    private fun addClickListener(holder: BaseViewHolder<ItemAppBinding>, appInfo: AppInfo) {
        holder.binding.root.setOnClickListener {
            listener?.let {
                it(appInfo, holder.adapterPosition)
            }
        }
    }
}
