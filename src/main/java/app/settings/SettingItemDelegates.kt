/*
 * Wires up three kinds of settings row from a delegate view holder: a font slider row, a plain
 * slider row and a switch row. Each branch looks up its views and wraps the initial value and a
 * kind-specific source in one SliderCoroutineHolder. It then attaches listeners that all share
 * that holder, and ends by registering a binder with holder.bind, which the adapter library calls
 * with the payload list on each bind.
 */
package app.settings

import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import kotlin.jvm.internal.Ref
import com.google.android.material.slider.Slider
import functions.Transformer
import listeners.ActionListener
import ru.quanozo.R

/**
 * kind selects the row in bindDelegate (0 font slider, 1 slider, any other value a switch);
 * initialValue goes unchanged into every SliderCoroutineHolder built here, so it may be null.
 */
class SettingItemDelegates(
    val kind: Int,
    val initialValue: Int?
) : Transformer {

    /**
     * The argument must be an AdapterDelegateViewHolder or the cast throws; the result is always
     * Unit.
     */
    override fun transform(value: Any?): Any? {
        bindDelegate(value as AdapterDelegateViewHolder<*>)
        return Unit
    }

    fun bindDelegate(holder: AdapterDelegateViewHolder<*>) {
        when (kind) {

            // Font item
            0 -> {
                val title =
                    holder.findViewById<TextView>(R.id.itemSettingsFontTitle)

                val min =
                    holder.findViewById<TextView>(R.id.itemSettingsFontMinLetter)

                val max =
                    holder.findViewById<TextView>(R.id.itemSettingsFontMaxLetter)

                val example =
                    holder.findViewById<TextView>(R.id.itemSettingsFontExample)

                val icon =
                    holder.findViewById<ImageView>(R.id.itemSettingsFontIcon)

                val slider =
                    holder.findViewById<Slider>(R.id.itemSettingsFontSlider)

                val value =
                    SliderCoroutineHolder(
                        initialValue,
                        SourceValueProvider(slider, holder, 0)
                    )

                val sliderHelper =
                    SettingsListBinder(
                        title,
                        holder,
                        icon,
                        min,
                        max,
                        example,
                        slider,
                        value
                    )

                slider.apply {

                    // One flag object per row, passed to both the touch and change listeners so
                    // they read and write the same value.
                    val controller = Ref.BooleanRef()


                    val trackingListener =
                        SliderStopListener(
                            controller,
                            value,
                            holder,
                            0
                        )

                    addOnSliderTouchListener(trackingListener)


                    val validationListener = SliderChangeListener(
                        controller,
                        value,
                        holder,
                        0
                    )

                    addOnChangeListener(validationListener)

                    // Registered after the validation listener, this one receives only the example
                    // view.
                    addOnChangeListener(SliderTextSizeListener(example))

                }


                // The unchecked cast requires SettingsListBinder to be a (List<Any>) -> Unit
                // function object, or it throws here.
                holder.bind(sliderHelper as (List<Any>) -> Unit)

            }

            1 -> {
                val title =
                    holder.findViewById<TextView>(R.id.itemSettingsSliderTitle)

                val icon =
                    holder.findViewById<ImageView>(R.id.itemSettingsSliderIcon)

                val slider =
                    holder.findViewById<Slider>(R.id.itemSettingsSlider)

                // Same wiring as the font row but with source mode 1 and no min, max or example
                // views.
                val sliderInfo =
                    SliderCoroutineHolder(
                        initialValue,
                        SourceValueProvider(slider, holder, 1)
                    )

                slider.apply {

                    val controller = Ref.BooleanRef()

                    addOnSliderTouchListener(
                        SliderStopListener(
                            controller,
                            sliderInfo,
                            holder,
                            1
                        )
                    )

                    val validationListener = SliderChangeListener(
                        controller,
                        sliderInfo,
                        holder,
                        1
                    )
                    addOnChangeListener(validationListener)
                }

                holder.bind(
                    SliderBinder(
                        holder,
                        title,
                        icon,
                        slider,
                        sliderInfo
                    ) as (List<Any>) -> Unit
                )
            }

            else -> {
                // The whole item view must be a CompoundButton; this row does no child view
                // lookups.
                val sw = holder.itemView as CompoundButton

                val item =
                    SliderCoroutineHolder(
                        initialValue,
                        CheckedStateBinder(sw, holder, 1)
                    )

                // The click and checked-change listeners hold the same item, so both paths reach
                // one shared holder.
                sw.setOnClickListener(
                    ActionListener(
                        5,
                        item
                    )
                )

                sw.setOnCheckedChangeListener(
                    CheckedChangeListener(
                        item,
                        holder,
                        1
                    )
                )

                // The binder is built from the switch, holder and shared item; the cast requires
                // it to be a function of the payload list.
                holder.bind(
                    androidx.lifecycle.m1_2(
                        sw,
                        holder,
                        item,
                        16
                    ) as (List<Any>) -> Unit
                )

            }
        }
    }
}
