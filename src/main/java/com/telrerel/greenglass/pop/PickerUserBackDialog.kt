/*
 * Shows up to two recharge-benefit cards, a free claim and a paid recharge, each picked from a
 * list of rights by its code and hidden when no right matches. setData stores the list and
 * redraws, and onViewCreated redraws too, so the list can arrive before or after the view exists.
 * A paid click stores the right on RobotApplication.tokens, passes its token code and price to
 * payBack, and dismisses. A free click asks the view model to apply for the right unless it is
 * already used.
 */
package com.telrerel.greenglass.pop

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rendaria.normal.enuns.ApplyRightsCode
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.toast
import com.rendaria.normal.tools.visible
import com.telrerel.greenglass.R
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.databinding.ObacUserBackDialogBinding
import com.telrerel.greenglass.enity.PickerEquityBean
import com.telrerel.greenglass.viewModel.AppStoreViewModel

/**
 * Recharge rights and interests selection
 */
class PickerUserBackDialog : DialogFragment() {

    private var binding: ObacUserBackDialogBinding? = null

    /**
     * Built together with the dialog; free claims are sent through this instance.
     */
    private  var viewModel = AppStoreViewModel()

    private var backList: List<PickerEquityBean.Rights>? = null

    /**
     * Gets the right's token_code and its price converted to Double when the paid card is clicked.
     */
    var payBack:((String, Double) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        binding = ObacUserBackDialogBinding.inflate(inflater,container,false)
        return binding?.root
    }

    fun setData(rights:List<PickerEquityBean.Rights>){
        // invalidateUi returns early while the binding is null, so a call before onCreateView only
        // stores the list and onViewCreated draws it later.
        this.backList = rights
        invalidateUi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dm: DisplayMetrics = resources.displayMetrics
        val screenWidth = (1.0 * dm.widthPixels).toInt()
        dialog?.window!!.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        invalidateUi()
    }

    private fun invalidateUi() {
        val binding = binding ?: return

        binding.ivCloseX.setOnClickListener {
            dismiss()
        }

        // The two cards sit in separate try blocks so a failure while drawing the free card does
        // not stop the recharge card from drawing.
        run {
            try {
                // Only the first right with this code is used; later duplicates are ignored.
                val freeToken = backList?.firstOrNull { rights ->
                    rights.right.code == ApplyRightsCode.BACKDRAWTOKEN.code
                }
                (binding.tvFreeToken.parent as View).visible(freeToken != null)

                binding.tvFreeToken.text = freeToken?.right?.desc?.token_amount.toString()
                // A missing free entry (its card hidden above) throws here and is caught, so no
                // click listener is set.
                if (freeToken?.is_used!!) {
                    binding.ivFreeCover.visible(true)
                    binding.ivFreeButton.visible(false)
                }
                binding.ivFreeButton.setDefineClickListener {
                    onFreeClick(freeToken, this@PickerUserBackDialog,it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val rechargeRights = backList?.firstOrNull { rights ->
                rights.right.code == ApplyRightsCode.BACKTOKEN.code
            }
            (binding.tvRgToken.parent as View).visible(rechargeRights != null)
            try {
                // Built by concatenation, so a price of 4.99 gives "$4.99Get".
                binding.ivRgButton.text="$"+rechargeRights?.right?.desc?.price+"Get"

                binding.tvRgToken.text = rechargeRights?.right?.desc?.token_amount.toString()
                // An already used recharge only shows a toast at draw time and leaves the button
                // without a listener.
                if (rechargeRights?.is_used!!){
                   "You have recharged\uff01".toast()
                }else{
                    binding.ivRgButton.setDefineClickListener {
                        onRechargeClick(rechargeRights,this@PickerUserBackDialog,it)
                    }
                }

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    private fun onRechargeClick(
        rights: PickerEquityBean.Rights?,
        dialog: PickerUserBackDialog,
        view: View
    ) {
        // Rights is non-null here because listeners are only attached after the is_used check
        // succeeded on the same object.
        val right = rights!!
        // The chosen right is stored globally before payBack runs, so the code handling the
        // payment can read it.
        RobotApplication.tokens = right
        dialog.payBack?.invoke(right.right.desc.token_code, right.right.desc.price!!.toDouble() )
        // The dialog closes right after handing off, whatever the callback does.
        dismiss()
    }

    private fun onFreeClick(rights: PickerEquityBean.Rights?, dialog: PickerUserBackDialog,view: View) {
        val right = rights!!
        // Checked again on click because the free button's listener is attached even when the
        // right is already used.
        if (right.is_used) {
            "You have already claimed this benefit!".toast()
        } else {
            // Sends the right's id and code to the view model; the dialog stays open.
            dialog.viewModel.getApply(right.id, right.right?.code)
        }
    }
}
