/*
 * Profile edit screen. initView fills the form once from the intent and the cached user, and
 * setListener wires the back and save buttons. On save, the field texts are read back trimmed and
 * the checked radio button is mapped to a gender code. The length counters come from sizeWatch,
 * which reads a field's maxLength filter and updates its counter after every edit.
 */
package com.telrerel.greenglass.activitys

import android.os.Build
import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import coil.load
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.setDefineClickListener
import com.telrerel.greenglass.R
import com.telrerel.greenglass.databinding.ObacCompletedProfileActivityBinding
import com.telrerel.greenglass.enity.Attrs
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.viewModel.FixInfoVm

/**
 * Profile form filled from the "attr", "age" and "gender" extras and the cached name and avatar;
 * save sends it through FixInfoVm, which closes the screen when done. Gender 1 is male, 2 female,
 * 3 the third choice.
 */
class PickerCompleteInfoActivity : BaseViewModelActivity<ObacCompletedProfileActivityBinding, FixInfoVm>() {

    override val mViewModel: FixInfoVm by viewModels()

    override fun getLayoutRes(): Int = R.layout.obac_completed_profile_activity

    override fun initView() {
        // Opening the profile clears the red dot that the first chat room set.
        cacheData.showProfileDot = false
        LiveEventBus.get<Int>("NoticeProfileRedDotUpdate").post(1)
        // From API 33 the typed getParcelableExtra is used, and older systems take the deprecated
        // untyped form. Both read the same Attrs extra, and attrs is null when the extra is
        // absent.
        val attrs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("attr", Attrs::class.java)
        else
            @Suppress("DEPRECATION") intent.getParcelableExtra("attr")
        // The profile screen sends "null" as text when it had no profile yet.
        val age = intent.getStringExtra("age")?.takeIf { it != "null" && it != "0" }
        // Gender stays as text. Only "1", "2" or "3" checks a button, so any other value or a
        // missing extra leaves the buttons as the layout has them.
        val gender = intent.getStringExtra("gender")
        vdBinding?.apply {
            headImg.load(cacheData.avatar) { placeholder(R.mipmap.eobc_normal_headimg) }
            nickname.setText(cacheData.userName)
            // A null age (from "null", "0" or a missing extra) leaves the field empty rather than
            // showing that text.
            ageEt.setText(age)
            heightEt.setText(attrs?.height)
            weightEt.setText(attrs?.weight)
            raceEt.setText(attrs?.race)
            // The four longer fields go through sizeWatch, so their counters start at the preset
            // text's length and then follow each edit.
            sizeWatch(character, characterSize, attrs?.userCharacter)
            sizeWatch(hobby, hobbySize, attrs?.hobbies)
            sizeWatch(food, foodSize, attrs?.favoriteFoods)
            sizeWatch(partner, partnerSize, attrs?.wishPartner)
            when (gender) {
                "1" -> rbMale.isChecked = true
                "2" -> rbFemale.isChecked = true
                "3" -> rbBinary.isChecked = true
            }
        }
    }

    /**
     * Shows the typed length, against the field's maxLength when it has one.
     */
    private fun sizeWatch(edit: EditText, size: TextView, text: String?) {
        // Takes the first LengthFilter's max. With no such filter, max is null and the counter
        // shows only the length, e.g. 12 rather than 12/50.
        val max = edit.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max
        val show = { size.text = if (max != null) "${edit.length()}/$max" else "${edit.length()}" }
        // The text is set before the listener is added, so this setText does not fire the
        // listener; the direct show() call gives the first count instead.
        edit.setText(text)
        show()
        edit.doAfterTextChanged { show() }
    }

    override fun setListener() {
        super.setListener()
        vdBinding?.apply {
            back.setOnClickListener { finish() }
            save.setDefineClickListener {
                // Maps the checked button back to the same codes initView reads. With nothing
                // checked, checkedRadioButtonId is -1 and gender goes out as null.
                val gender = when (genderGp.checkedRadioButtonId) {
                    R.id.rb_male -> "1"
                    R.id.rb_female -> "2"
                    R.id.rb_binary -> "3"
                    else -> null
                }
                // The arguments are positional, and partner comes before height, so this order
                // must match updateUserInfo's parameters. The avatar is the cached one and is
                // never chosen on this screen.
                mViewModel.updateUserInfo(
                    nickname.text.toString().trim(),
                    ageEt.text.toString().trim(),
                    cacheData.avatar,
                    partner.text.toString().trim(),
                    heightEt.text.toString().trim(),
                    weightEt.text.toString().trim(),
                    character.text.toString().trim(),
                    raceEt.text.toString().trim(),
                    hobby.text.toString().trim(),
                    food.text.toString().trim(),
                    gender
                )
            }
        }
    }
}
