/*
 * A numeric EditText drawn as a row of fixed code cells instead of a normal text field. init reads
 * styling and length from attributes, limits input to codeLength digits, and hides the cursor and
 * background so only the cells show. Every text change notifies the listener and redraws. onDraw
 * lays out one cell per position from the current size and fills entered positions with a digit or
 * the mask. onMeasure and onDraw use the same cell-width formula, so cells stay square when the
 * view sets its own height.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.example.administrator.yiqilianyogaapplication.R

/**
 *    desc   : 验证码输入框：每一位一个方框（或下划线），输满位数时回调完成
 */
class InputVerificationCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val borderColor: Int
    private val focusBorderColor: Int
    private val inputBorderColor: Int
    private val boxBackgroundColor: Int
    private val borderRadius: Float
    private val borderSpacing: Float
    private val borderWidth: Float

    /** 边框样式：0 方框，1 下划线（和 attrs.xml 中 setBorderStyle 的枚举一致） */
    private val borderStyle: Int

    /** 文字样式：0 明文，1 密文（和 attrs.xml 中 setTextStyle 的枚举一致） */
    private val textStyle: Int
    private val cipherMask: String
    private val codeLength: Int

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var listener: OnTextInputListener? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView)
        borderColor = array.getColor(
            R.styleable.VerificationCodeView_setBorderColor,
            ContextCompat.getColor(context, R.color.color_DADADA)
        )
        focusBorderColor = array.getColor(
            R.styleable.VerificationCodeView_setFocusBorderColor,
            ContextCompat.getColor(context, R.color.color_333333)
        )
        // Defaults to the idle border color, so filled cells look the same as idle ones unless a
        // separate color is set.
        inputBorderColor = array.getColor(
            R.styleable.VerificationCodeView_setInputBorderColor, borderColor
        )
        boxBackgroundColor = array.getColor(
            R.styleable.VerificationCodeView_setBoxBackgroundColor, Color.TRANSPARENT
        )
        borderRadius = array.getDimension(R.styleable.VerificationCodeView_setBorderCornerRadius, dp(4f))
        borderSpacing = array.getDimension(R.styleable.VerificationCodeView_setBorderSpacing, dp(10f))
        borderWidth = array.getDimension(R.styleable.VerificationCodeView_setStrokeWidth, dp(1f))
        borderStyle = array.getInt(R.styleable.VerificationCodeView_setBorderStyle, 0)
        textStyle = array.getInt(R.styleable.VerificationCodeView_setTextStyle, 0)
        cipherMask = array.getString(R.styleable.VerificationCodeView_setCipherMask) ?: "*"
        // The default length is 6. This value drives the input filter, the measured size and the
        // number of cells drawn.
        codeLength = array.getInt(R.styleable.VerificationCodeView_setMaxLength, 6)
        // paint is the TextView's own text paint, which onDraw reuses to draw the digits.
        paint.isFakeBoldText = array.getBoolean(R.styleable.VerificationCodeView_setFakeBoldText, false)
        array.recycle()

        // The length filter cuts input at codeLength characters, so a finished code cannot grow
        // and extra pasted characters are dropped.
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        inputType = InputType.TYPE_CLASS_NUMBER
        // The cursor, the long-press menu and the default background are turned off because onDraw
        // paints the cells itself.
        isCursorVisible = false
        isLongClickable = false
        background = null
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        boxPaint.style = Paint.Style.FILL
        boxPaint.color = boxBackgroundColor
    }

    fun setOnTextInputListener(listener: OnTextInputListener) {
        this.listener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // 构造过程中也会回调，此时还没有监听
        val listener = listener ?: return
        val code = text?.toString() ?: ""
        listener.onTextInputChanged(code, code.length)
        // Completion fires each time the text reaches exactly codeLength, after the change
        // callback for that same text.
        if (code.length == codeLength) {
            listener.onTextInputCompleted(code)
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The preferred width is codeLength cells of 45dp plus the gaps. For example, 6 cells with
        // 10dp spacing want 6*45 + 5*10 = 320dp plus padding. resolveSize then honors an exact or
        // smaller limit from the parent.
        val box = dp(45f)
        val width = resolveSize(
            (box * codeLength + borderSpacing * (codeLength - 1)).toInt() + paddingLeft + paddingRight,
            widthMeasureSpec
        )
        // The cell width is recomputed from the resolved width, and the preferred height equals it
        // so the cells come out square.
        val boxWidth = (width - paddingLeft - paddingRight - borderSpacing * (codeLength - 1)) / codeLength
        val height = resolveSize(boxWidth.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        val code = text?.toString() ?: ""
        val boxWidth = (width - paddingLeft - paddingRight - borderSpacing * (codeLength - 1)) / codeLength
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val textPaint = paint
        textPaint.color = currentTextColor
        textPaint.textAlign = Paint.Align.CENTER
        // One shared baseline centers every digit vertically between the padded top and bottom.
        val baseline = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        for (i in 0 until codeLength) {
            val left = paddingLeft + i * (boxWidth + borderSpacing)
            rect.set(left, top, left + boxWidth, bottom)
            // Inset by half the stroke so that the border is drawn fully inside the cell.
            rect.inset(borderWidth / 2, borderWidth / 2)
            // 下一个要输入的框用焦点颜色，已输入的框用输入颜色
            borderPaint.color = when {
                // The focus color takes precedence over the entered color. For example, with text
                // "12" and focus, cell 2 gets the focus color, cells 0 and 1 the entered color,
                // and the rest the idle color. Once every cell is filled, no index equals the
                // length, so no cell shows the focus color.
                isFocused && i == code.length -> focusBorderColor
                i < code.length -> inputBorderColor
                else -> borderColor
            }
            // Style 1 draws only a bottom line and skips the background fill. Any other value
            // draws a filled rounded box and then its border on top.
            if (borderStyle == 1) {
                canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, borderPaint)
            } else {
                canvas.drawRoundRect(rect, borderRadius, borderRadius, boxPaint)
                canvas.drawRoundRect(rect, borderRadius, borderRadius, borderPaint)
            }
            if (i < code.length) {
                // For each entered position the whole mask string is drawn, centered in the cell
                // through the CENTER alignment set above.
                val char = if (textStyle == 1) cipherMask else code[i].toString()
                canvas.drawText(char, rect.centerX(), baseline, textPaint)
            }
        }
    }

    private fun dp(value: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
    }

    /**
     * 输入监听
     */
    interface OnTextInputListener {
        /** 输入内容改变 */
        fun onTextInputChanged(text: String, length: Int)

        /** 输满了位数 */
        fun onTextInputCompleted(text: String)
    }
}
