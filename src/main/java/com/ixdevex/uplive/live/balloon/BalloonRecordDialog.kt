/*
 * Shows the draw record list in a dialog. initViews wires the back button and asks BalloonDaoImpl
 * for the records. The answer is posted to the root view, and showRecords either shows the no-data
 * layout or sets a RecordAdapter over the records. Each record row draws its date, its count and a
 * horizontal PrizeAdapter of its prizes, so the list nests one adapter inside each row. Both
 * adapters take their list when built and keep it unchanged.
 */
package com.ixdevex.uplive.live.balloon

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.balloon.dao.BalloonDaoImpl
import com.ixdevex.uplive.live.balloon.model.BalloonPrizeModel
import com.ixdevex.uplive.live.balloon.model.BalloonRecordModel
import com.ixdevex.uplive.live.databinding.BalloonPoppingRecordDialogBinding
import com.ixdevex.uplive.live.databinding.ItemBalloonRecordsBinding
import com.ixdevex.uplive.live.databinding.ItemBalloonRecordsPrizeBinding
import unnamed.BaseDialog3
import unnamed.BaseView
import unnamed.TimeUtils2

/**
 * The user's balloon draw records (the menu's record entry): one row a draw day with its count and
 * the prizes won. The list is asked for when the dialog opens; an empty or failed answer shows the
 * no-data layout.
 */
class BalloonRecordDialog(manager: BaseView) : BaseDialog3(manager) {

    private lateinit var binding: BalloonPoppingRecordDialogBinding
    private val balloonDao: BalloonDaoImpl = BalloonDaoImpl(manager.context)

    override fun getLayoutId(): Int {
        return R.layout.balloon_popping_record_dialog
    }

    override fun initConentView(): View {
        // binding is lateinit and is set only here; initViews reads it, so it depends on this
        // having run first.
        binding = BalloonPoppingRecordDialogBinding.inflate(LayoutInflater.from(manager.context))
        return binding.root
    }

    override fun initViews(view: View?) {
        binding.backButton.setOnClickListener { dismiss() }
        binding.recordList.layoutManager = LinearLayoutManager(manager.context)
        balloonDao.getGameLuckDrawList { records ->
            // The failure path answers null on the main thread; success comes from the network
            // thread, so the views are updated on the main thread either way.
            binding.root.post { showRecords(records) }
        }
    }

    private fun showRecords(records: List<BalloonRecordModel>?) {
        if (records.isNullOrEmpty()) {
            binding.noDataLayout.visibility = View.VISIBLE
            binding.recordList.visibility = View.GONE
        } else {
            binding.noDataLayout.visibility = View.GONE
            binding.recordList.visibility = View.VISIBLE
            // Each answer gets a fresh RecordAdapter over that list instead of updating an older
            // adapter.
            binding.recordList.adapter = RecordAdapter(records)
        }
    }

    inner class RecordAdapter(private val records: List<BalloonRecordModel>) : RecyclerView.Adapter<RecordAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemBalloonRecordsBinding.inflate(LayoutInflater.from(manager.context), parent, false))
        }

        override fun getItemCount(): Int = records.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.updateView(records[position])
        }

        inner class ViewHolder(var binding: ItemBalloonRecordsBinding) : RecyclerView.ViewHolder(binding.root) {
            fun updateView(record: BalloonRecordModel) {
                binding.lotteryDate.text = TimeUtils2.formatDateLatinDigits(record.date)
                binding.lotteryCount.text = record.count.toString()
                // Each bind sets a new layout manager and adapter on the row's inner list, because
                // a reused row still held another record's prizes.
                binding.prizeList.layoutManager = LinearLayoutManager(manager.context, LinearLayoutManager.HORIZONTAL, false)
                // A record without a prize list shows an empty strip rather than failing.
                binding.prizeList.adapter = PrizeAdapter(record.prizeList ?: emptyList())
            }
        }
    }

    inner class PrizeAdapter(private val prizes: List<BalloonPrizeModel>) : RecyclerView.Adapter<PrizeAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemBalloonRecordsPrizeBinding.inflate(LayoutInflater.from(manager.context), parent, false))
        }

        override fun getItemCount(): Int = prizes.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.updateView(prizes[position])
        }

        inner class ViewHolder(var binding: ItemBalloonRecordsPrizeBinding) : RecyclerView.ViewHolder(binding.root) {
            fun updateView(prize: BalloonPrizeModel) {
                if (!TextUtils.isEmpty(prize.giftUrl)) {
                    binding.prizeIcon.setImageURI(prize.giftUrl)
                } else {
                    binding.prizeIcon.setImageResource(0)
                }
                binding.prizeName.text = prize.giftName
                // Shows the won count with an x in front; for example, giftCount 3 shows as x3.
                binding.prizeNum.text = "x" + prize.giftCount
            }
        }
    }
}
