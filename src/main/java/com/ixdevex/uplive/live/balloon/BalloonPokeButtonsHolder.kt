/*
 * Fills the prize pool view with a three-column grid of at most three poke purchase buttons.
 * initViewsByBinding must run before setPrizePoolModel, because the model's pokeConfigs go only to
 * an adapter that already exists, and before that the call just stores the model. Clicking a
 * button writes its config into the shared model as curPokeConfig, opens BalloonBuyDialog with
 * that model and records a statistics event carrying the config's times.
 */
package com.ixdevex.uplive.live.balloon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.balloon.model.BalloonPrizePoolModel
import com.ixdevex.uplive.live.databinding.BalloonPoppingPrizePoolBinding
import com.ixdevex.uplive.live.databinding.ItemBalloonPokeConfigBinding
import com.ixdevex.uplive.live.utils.PPLiveMobConstant
import com.ixdevex.uplive.proto.game.GameConfig
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.BaseView
import unnamed.LintSuppress
import unnamed.SafeClickListener

class BalloonPokeButtonsHolder(manager: BaseView) : BaseHolder(manager) {

    override fun initViews(view: View) {
    }


    /**
     * This is null until setPrizePoolModel runs, and click handlers read it when tapped, not when
     * bound.
     */
    private var prizePoolModel: BalloonPrizePoolModel? = null
    private var buttonsAdapter: PokeButtonsAdapter? = null

    fun initViewsByBinding(binding: BalloonPoppingPrizePoolBinding) {
        binding.pokeButtonsList.run {
            // Three columns fit the at most three buttons in a single row.
            layoutManager = GridLayoutManager(manager.context, 3)
            buttonsAdapter = PokeButtonsAdapter()
            adapter = buttonsAdapter
        }
    }

    fun setPrizePoolModel(prizePoolModel: BalloonPrizePoolModel) {
        this.prizePoolModel = prizePoolModel
        buttonsAdapter?.setPokeConfigs(prizePoolModel.pokeConfigs)
    }

    inner class PokeButtonsAdapter : RecyclerView.Adapter<PokeButtonsAdapter.ViewHolder>() {

        private var pokeConfigs: List<GameConfig.PokeTimesConfig>? = null

        // Shows at most the first three configs
        @LintSuppress("NotifyDataSetChanged")
        fun setPokeConfigs(pokeConfigs: List<GameConfig.PokeTimesConfig>?) {
            // Five configs keep only indices 0 to 2. subList is a view over the caller's list, not
            // a copy. A null list gives zero items.
            if (pokeConfigs != null && pokeConfigs.size > 3) {
                this.pokeConfigs = pokeConfigs.subList(0, 3)
            } else {
                this.pokeConfigs = pokeConfigs
            }
            // A full refresh rebinds every button, so each click listener captures its config
            // again.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemBalloonPokeConfigBinding.inflate(LayoutInflater.from(manager.context), parent, false))
        }

        override fun getItemCount(): Int {
            return if (pokeConfigs != null) {
                pokeConfigs!!.size
            } else {
                0
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            pokeConfigs?.also {
                // This guards against a position that is no longer inside the current list.
                if (position < it.size) {
                    holder.updateView(position, it[position])
                }
            }
        }

        inner class ViewHolder(var binding: ItemBalloonPokeConfigBinding) : RecyclerView.ViewHolder(binding.root) {

            fun updateView(position: Int, pokeConfig: GameConfig.PokeTimesConfig) {
                // Positions 1 and 2 get the second and third button backgrounds, and position 0
                // (or any other) gets the first.
                when(position) {
                    1 -> {
                        binding.pokeBtnBg.setBackgroundResource(R.mipmap.live_balloon_dialog_poke_btn_2)
                    }
                    2 -> {
                        binding.pokeBtnBg.setBackgroundResource(R.mipmap.live_balloon_dialog_poke_btn_3)
                    }
                    else -> {
                        binding.pokeBtnBg.setBackgroundResource(R.mipmap.live_balloon_dialog_poke_btn_1)
                    }
                }
                // The times value is passed as a string into the buy-tip format, while count fills
                // the diamonds text.
                binding.pokeTimesTv.text = String.format(manager.getString(R.string.live_balloon_buy_tip), pokeConfig.times.toString())
                binding.pokeDiamondsTv.text = pokeConfig.count.toString()
                binding.pokeBtnBg.setOnClickListener(object : SafeClickListener() {
                    override fun onClicked(view: View?) {
                        super.onClicked(view)
                        // With no model set, a click does nothing. Every click overwrites
                        // curPokeConfig on the one shared model, so the buy dialog sees the config
                        // of the last button tapped.
                        prizePoolModel?.also { prizePoolModel ->
                            prizePoolModel.curPokeConfig = pokeConfig
                            BalloonBuyDialog(prizePoolModel, manager).show()
                            // The statistic is saved after the dialog is shown, with the poke
                            // times as its text value.
                            ClientStatisticsReporter.saveStatistics(PPLiveMobConstant.balloon_poke_times, "${pokeConfig.times}")
                        }
                    }
                })
            }
        }
    }
}
