/*
 * Renders ConnectableDevice items into item_device rows showing the friendly name and model name.
 * Row taps are forwarded with the device to the base adapter's optional listener.
 */
package com.example.lgremoteandroid.ui.fragments.connect.adapter

import com.connectsdk.device.ConnectableDevice
import com.example.lgremoteandroid.R
import com.example.lgremoteandroid.common.base.BaseRecyclerAdapter
import com.example.lgremoteandroid.databinding.ItemDeviceBinding

class DeviceAdapter : BaseRecyclerAdapter<ConnectableDevice, ItemDeviceBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_device
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemDeviceBinding>,
        position: Int
    ) {

        val connectableDevice = items[position]

        setUI(connectableDevice, holder)
        addClickListener(connectableDevice, holder)
    }

    private fun setUI(device: ConnectableDevice, holder: BaseViewHolder<ItemDeviceBinding>) {
        holder.binding.apply {
            tvDeviceName.text = device.friendlyName
            tvModelName.text = device.modelName
        }
    }

    private fun addClickListener(
        connectableDevice: ConnectableDevice,
        holder: BaseViewHolder<ItemDeviceBinding>
    ) {
        // The handler captures the device bound now but reads adapterPosition only at click time,
        // which can be RecyclerView.NO_POSITION (-1) while the row is being removed. The listener
        // is null-checked, so taps with no listener set do nothing.
        holder.binding.root.setOnClickListener {
            listener?.let {
                it(connectableDevice, holder.adapterPosition)
            }
        }
    }
}
