/*
 * Builds a labelled single-field input widget from one inflated layout: a title with an optional
 * required mark, an EditText with a hint overlay, a divider, an error line, a password eye and a
 * dropdown arrow. init reads the XML attributes and uses the numeric inputType to pick a keyboard
 * and a length limit. It also installs one text watcher that hides the hint, re-validates while an
 * error is showing, and reformats price, card-number and expiry-date text before notifying
 * listener. Callers show errors through showError, which snapshots the text so later edits or
 * focus changes can clear it. The companion adds two-way data binding on the text attribute by
 * tracking one extra watcher per view.
 */
package com.evnevo.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.adapters.TextViewBindingAdapter
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.invisible
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.utils.KeyBoardUtils
import com.evnevo.android.booster.commons.view.AsteriskPasswordTransformationMethod
import com.BririTec.SimpleMart.R.styleable
import app.dialog.InputValidator

class InputLayoutView : LinearLayout {

    private lateinit var titleText: TextView
    private lateinit var importantMark: TextView
    private lateinit var hintText: TextView
    private lateinit var input: EditText
    private lateinit var divider: View
    private lateinit var errorNotice: TextView
    private lateinit var passwordEye: ImageView
    private lateinit var arrowDown: ImageView
    private lateinit var arrowLayout: View


    /**
     * When true, type 3 uses a phone keypad and the watcher requires exactly maxLength characters
     * instead of a 6 to 12 range. It also lowers the default maxLength for most types from 12 to
     * 10.
     */
    private var passwordMode = false
    private var showArrow = false
    /**
     * showArrow and showDropdown both reveal arrowLayout and make the EditText non-focusable for
     * any type but 3. Only showArrow also makes the arrow image visible.
     */
    private var showDropdown = false


    private var showEyeToggle = true
    /**
     * Set directly or through setLostFocusListener; the watcher and the focus listener in init
     * call it.
     */
    internal var listener: InputListener? = null
    private var arrowIconRes: Int = -1


    /**
     * The three colors stay -1 until init reads them. The title then switches among them by focus
     * and error state.
     */
    private var errorColor = -1
    private var normalColor = -1
    private var focusedColor = -1


    // 1, 4: phone keypad; 2: email; 3: password; 5..8: number keypad (6: price, 7: card number, 8: expiry date)
    private var inputType = 0
    /**
     * A value of zero or less from XML is replaced in init by a per-type default. The watcher
     * compares text lengths against this value.
     */
    private var maxLength = -1
    private var hintVisible = true
    private var titleVisible = true
    private var lineVisible = true
    /**
     * When false, init hides the error line with gone(). The watcher validates only while that
     * line is visible, so validation stays off unless showError makes the line visible.
     */
    private var errorNoticeEnabled = true
    /**
     * Applied to the EditText paint at the end of init; type 3 forces it on.
     */
    private var boldText = false

    /**
     * Text captured by showError. The focus listener and type 4 clear the error only once the text
     * differs from this snapshot, and types 1, 3 and 4 restore the title color under the same
     * condition.
     */
    private var originalText = ""

    /**
     * onTextChanged2 receives the text after any reformatting, and onFocusChange receives the
     * EditText's new focus state.
     */
    interface InputListener {
        fun onTextChanged2(text: CharSequence)

        fun onArrowClick(arrowImageView: ImageView)

        fun onFocusChange(hasFocs: Boolean)
    }

    companion object {

        @BindingAdapter(
            value = ["android:beforeTextChanged", "android:onTextChanged", "android:afterTextChanged", "textAttrChanged"],
            requireAll = false
        )
        @JvmStatic
        fun bindTextWatchers(
            view: InputLayoutView?,
            before: TextViewBindingAdapter.BeforeTextChanged?,
            on: TextViewBindingAdapter.OnTextChanged?,
            after: TextViewBindingAdapter.AfterTextChanged?,
            textAttrChanged: InverseBindingListener?
        ) {
            val watcher = BindingTextWatcher(before, on, textAttrChanged, after)
            // trackListener stores the new watcher under R.id.textWatcher and returns the one
            // stored before. Removing that old watcher keeps rebinding from stacking watchers on
            // the EditText.
            val oldWatcher: BindingTextWatcher? = ListenerUtil.trackListener(view, watcher, R.id.textWatcher)
            if (oldWatcher != null) {
                view?.removeTextWatcher(oldWatcher)
            }
            view?.addTextWatcher(watcher)
        }

        /**
         * Same as bindTextWatchers, under a setter-style name.
         */
        @JvmStatic
        fun setTextWatcher(
            view: InputLayoutView?, before: TextViewBindingAdapter.BeforeTextChanged?,
            on: TextViewBindingAdapter.OnTextChanged?, after: TextViewBindingAdapter.AfterTextChanged?,
            textAttrChanged: InverseBindingListener?
        ) = bindTextWatchers(view, before, on, after, textAttrChanged)

        /**
         * Read side of two-way binding: after textAttrChanged fires, binding reads the current
         * text here. A null view yields an empty string.
         */
        @InverseBindingAdapter(attribute = "text", event = "textAttrChanged")
        @JvmStatic
        fun getText2(view: InputLayoutView?): String {
            return view?.getText() ?: ""
        }

        @BindingAdapter("text")
        @JvmStatic
        fun bindText(view: InputLayoutView?, text: String?) {
            // Skipping equal text breaks a loop: setText would fire the watchers, report
            // textAttrChanged and write the same value back. A null value is set as an empty
            // string.
            if (text != view?.getText()) {
                view?.setText(text ?: "")
            }
        }
    }

    /**
     * Holds the last value given to setText. The default text in init goes straight to the
     * EditText and does not update it.
     */
    private var lastSetText: String? = ""
    /**
     * Re-entry guard for the formatting branches. It is set just before the watcher rewrites the
     * text, so the nested afterTextChanged that setText triggers sees it, clears it and skips
     * reformatting.
     */
    private var changed = false

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    /**
     * Called by every constructor, and the order of steps matters. Views are looked up before
     * attributes are applied. The watcher and focus listener are attached before the default text
     * is set, so that text passes through the watcher. The final when overrides the inputType set
     * earlier.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_input_view, this)

        titleText = findViewById(R.id.tvTitle)
        importantMark = findViewById(R.id.tvImportant)
        hintText = findViewById(R.id.tvHint)
        input = findViewById(R.id.etInput)
        divider = findViewById(R.id.line)
        errorNotice = findViewById(R.id.tvErrorNotice)
        passwordEye = findViewById(R.id.ivPwdEye)
        arrowLayout = findViewById(R.id.layoutArrowDown)
        arrowDown = findViewById(R.id.ivArrowDown)

        // Read attributes from XML (indices into styleable.InputLayoutView)
        val typedArray = context.obtainStyledAttributes(attrs, styleable.InputLayoutView)
        val title = typedArray.getString(25)


        normalColor = typedArray.getColor(23, ContextCompat.getColor(context, R.color.black_1B1B1B))
        var hintColor = typedArray.getColor(5, ContextCompat.getColor(context, R.color.gray_9793AF))
        var inputColor = typedArray.getColor(4, ContextCompat.getColor(context, R.color.black_1B1B1B))
        errorColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.red_A9007B))

        // Sizes are read as pixels and applied with COMPLEX_UNIT_PX, so the dp defaults are
        // converted once and not scaled again.
        val tvTitleSize = typedArray.getDimensionPixelSize(26, dp2px(12)).toFloat()

        val errorSize = typedArray.getDimensionPixelSize(26, dp2px(15)).toFloat()



        val defaultText = typedArray.getString(22)
        val errorText = typedArray.getString(2)
        focusedColor = typedArray.getColor(24, ContextCompat.getColor(context, R.color.black_1B1B1B))
        val isImportant = typedArray.getBoolean(17, false)
        val hintText = typedArray.getString(6)

        val singleLine = typedArray.getBoolean(14, true)
        errorNoticeEnabled = typedArray.getBoolean(15, true)
        this.showEyeToggle = typedArray.getBoolean(13, true)
        this.showArrow = typedArray.getBoolean(12, false)
        this.showDropdown = typedArray.getBoolean(11, false)
        // The arrow icon is applied at once, even when arrowLayout ends up hidden.
        arrowIconRes = typedArray.getResourceId(0, R.drawable.ic_arrow_down)
        arrowDown.setImageResource(arrowIconRes)
        val eyeIcon = typedArray.getResourceId(16, R.drawable.selector_show_password)

        val hintSize = typedArray.getDimensionPixelSize(9, dp2px(16)).toFloat()
        this.passwordMode = typedArray.getBoolean(20, false)
        inputType = typedArray.getInteger(10, 0)
        boldText = typedArray.getBoolean(8, false)
        hintVisible = typedArray.getBoolean(18, true)
        titleVisible = typedArray.getBoolean(21, true)
        lineVisible = typedArray.getBoolean(19, true)
        maxLength = typedArray.getInt(7, 0)
        // Example: with no length attribute, type 7 gets 19, room for 16 digits plus the three
        // spaces the watcher inserts. Type 8 gets 7, the length of "12 / 34".
        if (maxLength <= 0) {
            maxLength = when (inputType) {
                1 -> 10
                7 -> 19
                8 -> 7
                else -> if (!passwordMode) {
                    12
                } else {
                    10
                }
            }
        }
        typedArray.recycle()

        // Set values based on attributes
        importantMark.visibility = if (isImportant) VISIBLE else GONE

        titleText.text = title ?: ""
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitleSize)
        titleText.setTextColor(normalColor)

        titleText.visibility = if (titleVisible) VISIBLE else GONE
        divider.visibility = if (lineVisible) VISIBLE else GONE
        this.hintText.text = hintText ?: ""
        this.hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize)
        this.hintText.setTextColor(hintColor)

        // The eye starts hidden, disabled and selected. The watcher enables it once the text is
        // non-empty, and only type 3 with showEyeToggle makes it visible.
        passwordEye.gone()
        passwordEye.setImageResource(eyeIcon)
        passwordEye.isEnabled = false
        passwordEye.isSelected = true

        // Provisional keyboard and asterisk masking. The when at the end of init sets inputType
        // again for every type value.
        this.input.inputType = (if (passwordMode) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT) or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        this.input.transformationMethod = AsteriskPasswordTransformationMethod()

        passwordEye.setOnClickListener(EyeClickListener(true, passwordEye, this))

        arrowLayout.gone()
        arrowLayout.setOnClickListener(ArrowClickListener(true, this))

        this.input.imeOptions = EditorInfo.IME_ACTION_DONE

        // Done closes the keyboard and consumes the action. Other actions return false, so the
        // EditText handles them itself.
        this.input.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyBoardUtils.closeKeyboard(context, this.input)
                true
            } else {
                false
            }
        }

        if (singleLine) {
            this.input.maxLines = 1
            this.input.isSingleLine = true
        }

        this.input.paint.isFakeBoldText = boldText
        // Typed text uses the hint's size, so the hint overlay and the input match.
        this.input.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize)
        this.input.setTextColor(inputColor)
        this.input.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Non-empty text enables the eye and hides the hint overlay. Validation runs only
                // while the error line is visible, so once it turns invisible, later edits skip
                // validation until showError shows the line again.
                if (!s.isNullOrEmpty()) {
                    passwordEye.isEnabled = true
                    this@InputLayoutView.hintText.gone()

                    // Validate input based on inputType
                    if (errorNotice.isVisible) {
                        when (inputType) {
                            1 -> {
                                // Type 1 is valid only at exactly maxLength, e.g. 10 digits by
                                // default. Anything shorter keeps the error and disables the
                                // divider.
                                if (s.length == maxLength) {
                                    errorNotice.invisible()
                                    divider.isEnabled = true
                                } else {
                                    errorNotice.visible()
                                    divider.isEnabled = false
                                }
                                if (s.length == maxLength && originalText != s.toString()) {
                                    titleText.setTextColor(focusedColor)
                                }
                            }
                            2 -> {
                                if (InputValidator.isValidEmail(s.toString())) {
                                    errorNotice.invisible()
                                    divider.isEnabled = true
                                } else {
                                    errorNotice.visible()
                                    divider.isEnabled = false
                                }
                            }
                            3 -> {
                                // Type 3 restores the title color on any change from the snapshot.
                                // With passwordMode the length must equal maxLength, 10 by
                                // default. Otherwise any length from 6 to 12 passes, so 5
                                // characters keep the error.
                                if (originalText != s.toString()) {
                                    titleText.setTextColor(focusedColor)
                                }
                                if (passwordMode) {
                                    val digitLength = if (maxLength > 0) maxLength else 10
                                    if (digitLength > 0) {
                                        if (s.length == digitLength) {
                                            errorNotice.invisible()
                                            divider.isEnabled = true
                                        } else {
                                            errorNotice.visible()
                                            divider.isEnabled = false
                                        }
                                    }
                                } else {
                                    val length = s.length
                                    if (length in 6..12) {
                                        errorNotice.invisible()
                                        divider.isEnabled = true
                                    } else {
                                        errorNotice.visible()
                                        divider.isEnabled = false
                                    }
                                }
                            }
                            4 -> {
                                // Type 4 never re-shows the error. It only clears it once the text
                                // is full length and differs from the snapshot.
                                if (s.length == maxLength && originalText != s.toString()) {
                                    titleText.setTextColor(focusedColor)
                                    hideError()
                                }
                            }
                            else -> {
                                // Other types clear the error on any non-empty edit and set the
                                // title to the focus-dependent color.
                                val textColor = if (input.isFocused) {
                                    focusedColor
                                } else {
                                    normalColor
                                }
                                titleText.setTextColor(textColor)
                                hideError()
                            }
                        }
                    }

                } else {
                    // Empty text shows the hint only if hint visibility is on, and disables the
                    // eye. No validation runs for empty text.
                    if (hintVisible) {
                        this@InputLayoutView.hintText.visible()
                    }
                    passwordEye.isEnabled = false
                }

                when {
                    // price: reformat with thousands separators
                    inputType == 6 && (s?.length ?: 0) >= 2 -> {
                        // Price text containing a comma is parsed back through parsePrice, plain
                        // digits through toInt, and the result is reformatted. A value too large
                        // for Int or non-digit text throws, and the exception is only printed, so
                        // the text stays as typed.
                        try {
                            // This pass was triggered by the setText below, so the guard is
                            // cleared and the text is left alone.
                            if(isChanged()){
                                setChanged(false)
                            }else{
                                val price = if((s?.contains(",")) == true){
                                    InputValidator.parsePrice(s.toString())
                                }else {
                                    s.toString().toInt()
                                }
                                val newString = InputValidator.formatPrice(price)
                                if(newString != s.toString()){
                                    setChanged(true)
                                    // setText re-enters this watcher synchronously. The nested
                                    // pass runs validation and notifies the listener before this
                                    // pass continues.
                                    this@InputLayoutView.input.setText(newString)
                                    try {
                                        // Puts the cursor after the rewritten text; a failure here
                                        // is ignored.
                                        input.setSelection(input.text.toString().length)
                                    }catch (e: Exception){}
                                }
                            }
                        }catch (e: Exception){
                            e.printStackTrace()
                        }

                    }
                    // expiry date: "MM / YY"
                    inputType == 8 && (s?.length ?: 0) >= 2 -> {
                        if(isChanged()){
                            setChanged(false)
                        }else{
                            // Examples: "12" becomes "12 / ", and "123" with no space becomes "12
                            // / 3". "12 /", left by deleting the trailing space, collapses to
                            // "12". Longer text such as "12 / 3" is kept.
                            val newString = when(s?.length){
                                2 -> {
                                    StringBuffer(s.toString()).insert(2, " / ").toString()
                                }
                                3 -> {
                                    val hasS = s.toString().contains(" ")
                                    if(hasS){
                                        s.toString()
                                    }else{
                                        StringBuffer(s.toString().trim()).insert(2, " / ").toString()
                                    }
                                }
                                4 -> {
                                    s.toString().replace("/", "").replace(" ", "")
                                }
                                else -> {
                                    s.toString()
                                }
                            }
                            if(newString != s.toString()){
                                setChanged(true)
                                this@InputLayoutView.input.setText(newString)
                                try {
                                    input.setSelection(input.text.toString().length)
                                }catch (e: Exception){}
                            }
                        }
                    }
                    // card number: a space after every 4 digits
                    inputType == 7 && (s?.length ?: 0) >= 4 -> {
                        if(isChanged()){
                            setChanged(false)
                        }else{
                            val length = s?.length ?: 0
                            // A space goes before the last digit at lengths 5, 10 and 15, so
                            // "12345" becomes "1234 5" and "1234 56789" becomes "1234 5678 9". If
                            // that length came from deleting, e.g. "1234 " from "1234 5", the
                            // trailing space is trimmed to "1234".
                            val newString = if(length == 5 || length == 10 || length == 15){
                                if (s.toString().endsWith(" ")) {
                                    s.toString().trim()
                                }else {
                                    StringBuffer(s.toString()).insert(length - 1, " ").toString()
                                }
                            }else{
                                s.toString()
                            }
                            if(newString != s.toString()){
                                setChanged(true)
                                this@InputLayoutView.input.setText(newString)
                                try {
                                    input.setSelection(input.text.toString().length)
                                }catch (e: Exception){}
                            }
                        }
                    }
                }

                // Called on every pass, including the nested one after reformatting, with the
                // EditText's current text.
                listener?.onTextChanged2(input.text ?: "")
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // While an error shows, a focus change restores the title color and clears the error only
        // if the text differs from the showError snapshot; otherwise the title keeps the error
        // color. Without an error, the title simply follows focus.
        this.input.setOnFocusChangeListener { view, b ->
            val textColor = if (b) {
                focusedColor
            } else {
                normalColor
            }
            if (errorNotice.isVisible) {
                if(originalText != this@InputLayoutView.input.text.toString()){
                    titleText.setTextColor(textColor)
                    hideError()
                }
            } else {
                titleText.setTextColor(textColor)
            }
            listener?.onFocusChange(b)
        }

        // Set after the watcher is attached, so the default text hides the hint and may be
        // reformatted.
        this.input.setText(defaultText ?: "")
        errorNotice.text = errorText ?: ""
        errorNotice.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorSize)
        errorNotice.setTextColor(errorColor)

        // With the line gone, the divider is kept in its enabled, non-error state.
        if (!errorNoticeEnabled) {
            errorNotice.gone()
            divider.isEnabled = true
        }
        if (inputType != 3 && (showArrow || showDropdown)) {
            arrowLayout.visible()
            if(showArrow){
                arrowDown.visible()
            }
            // A non-focusable EditText cannot take focus, so the focus listener does not run for
            // it.
            this@InputLayoutView.input.isFocusable = false
        }

        // Sets the final keyboard per type. Types 1, 3, 4 and 5 to 8 also get a LengthFilter at
        // maxLength, which is always positive after the defaulting above. Type 2 and other values
        // get no filter.
        when (inputType) {
            1 -> {
                this.input.inputType = InputType.TYPE_CLASS_PHONE
                if(maxLength > 0){
                    this.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
            }
            2 -> {
                this.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            // Type 3 forces bold text, sets the masking again and, with showEyeToggle, shows the
            // eye.
            3 -> {
                if(maxLength > 0){
                    this.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
                this.input.inputType = (if (passwordMode) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT) or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                boldText = true
                this.input.transformationMethod = AsteriskPasswordTransformationMethod()
                if (showEyeToggle) {
                    passwordEye.visible()
                    arrowLayout.gone()
                }
            }
            4 -> {
                this.input.inputType = InputType.TYPE_CLASS_PHONE
                if(maxLength > 0){
                    this.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
            }
            5, 6, 7, 8 -> {
                this.input.inputType = InputType.TYPE_CLASS_NUMBER
                if(maxLength > 0){
                    this.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
            }
            else -> {
                this.input.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
        // Applied again because type 3 may have turned boldText on after the earlier assignment.
        this.input.paint.isFakeBoldText = boldText
    }

    /**
     * Disabling also disables the EditText, drops its focus (closing the keyboard if it had focus)
     * and resets the title to the normal color unless an error is showing.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        input.isEnabled = enabled
        if (!isEnabled) {
            clearInputFocus()
            if (errorNotice.isVisible) return
            titleText.setTextColor(normalColor)
        }
    }

    /**
     * Counterpart of addTextWatcher; bindTextWatchers uses it to drop the previously tracked
     * watcher.
     */
    fun removeTextWatcher(watcher: TextWatcher) {
        this.input.removeTextChangedListener(watcher)
    }

    /**
     * Unlike hideError, this re-enables the divider even when the error line is disabled, and it
     * sets the title color by current focus.
     */
    fun resetAppearance() {
        titleText.setTextColor(if (input.hasFocus()) focusedColor else normalColor)
        if (errorNoticeEnabled) {
            errorNotice.invisible()
        }
        divider.isEnabled = true
    }

    /**
     * Does nothing when the error line is disabled, and leaves the title color unchanged.
     */
    fun hideError() {
        if (errorNoticeEnabled) {
            errorNotice.invisible()
            divider.isEnabled = true
        }
    }

    fun showError(errorText: String) {
        // The snapshot lets later edits and focus changes tell whether the user has changed the
        // text since the error appeared. The line is made visible even when errorNoticeEnabled is
        // false.
        originalText = this.input.text.toString()
        errorNotice.visible()
        errorNotice.text = errorText
        divider.isEnabled = false
        titleText.setTextColor(errorColor)
    }

    fun getText(): String {
        // Never null: a null editable becomes an empty string.
        return (this.input.text ?: "").toString()
    }

    /** getText()/setText() as a property, the form Kotlin callers use. */
    var text: String
        /**
         * JvmName keeps these accessors from clashing on the JVM with getText() and
         * setText(String?) declared in this class.
         */
        @JvmName("textProperty") get() = getText()
        @JvmName("textProperty") set(value) = setText(value)

    fun addTextWatcher(watcher: TextWatcher) {
        this.input.addTextChangedListener(watcher)
    }

    /**
     * A true value makes the next pass through a type 6, 7 or 8 formatting branch skip formatting
     * and clear the flag.
     */
    fun setChanged(changed: Boolean) {
        this.changed = changed
    }

    fun setHintText(hint: String) {
        this.hintText.text = hint
    }

    @SuppressLint("SupportAnnotationUsage")
    @IntRange(from = 0, to = 8)
    fun setInputType(type: Int) {
        // Stores the type for the watcher and switches the keyboard. Unlike init, it leaves the
        // eye, arrow, bold text and masking unchanged. Values outside 0 to 8 update only the
        // stored type.
        this.inputType = type
        when (type) {
            1 -> {
                this@InputLayoutView.input.inputType = InputType.TYPE_CLASS_PHONE
                if(maxLength > 0){
                    this@InputLayoutView.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
            }
            4 -> {
                this@InputLayoutView.input.inputType = InputType.TYPE_CLASS_PHONE
                if(maxLength > 0){
                    this@InputLayoutView.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
            }
            5, 6, 7, 8 -> {
                this@InputLayoutView.input.inputType = InputType.TYPE_CLASS_NUMBER
            }
            3 -> {
                if(maxLength > 0){
                    this@InputLayoutView.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
                this@InputLayoutView.input.inputType =
                        (if (passwordMode) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT) or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            2 -> {
                this@InputLayoutView.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            0 -> {
                this@InputLayoutView.input.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    fun setLostFocusListener(listener: InputListener?) {
        // Replaces any earlier listener; null stops all callbacks.
        this.listener = listener
    }

    fun setSelection(position: Int) {
        // The position must lie within the current text; EditText throws otherwise.
        this.input.setSelection(position)
    }

    fun setText(text: String?) {
        // Goes through the watcher like typed input: it runs validation if an error shows, may
        // reformat for types 6 to 8, and notifies the listener.
        this.lastSetText = text
        this.input.setText(text)
    }

    fun setTextMaxLength(maxLength: Int) {
        // Replaces every filter on the EditText. The maxLength field used by the watcher's length
        // checks is left as it was.
        this.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun setTitleNotice(title: String) {
        this.titleText.text = title
    }

    fun clearInputFocus() {
        // The keyboard is closed only when the EditText has focus. Clearing that focus then runs
        // the focus listener with false.
        if(this.input.hasFocus()){
            KeyBoardUtils.closeKeyboard(context, this.input)
        }
        this.input.clearFocus()
    }

    // 检查值是否已更改
    fun isChanged(): Boolean {
        // The watcher reads and clears this only in the type 6, 7 and 8 formatting branches.
        return changed
    }

    /**
     * False when the error line is either invisible or gone.
     */
    val isErrorVisible: Boolean
        get() = errorNotice.visibility == VISIBLE
}
