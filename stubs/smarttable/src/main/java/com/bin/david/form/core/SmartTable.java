// Stand-in for SmartTable's SmartTable view: draws its TableData as a grid - optional table title,
// column letters and row numbers, a row of column titles, then the cells - and scrolls by dragging
// and flinging when larger than the view, fixed columns staying at the left edge.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.format.grid.BaseAbstractGridFormat;
import com.bin.david.form.data.format.grid.IGridFormat;
import com.bin.david.form.data.format.title.ITitleDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DrawUtils;

import java.util.List;
import java.util.Objects;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SmartTable<T> extends View {
    private static final int SEQUENCE_BACKGROUND = 0xFFF2F2F2;

    /** Column title drawn as its name in the column title style. */
    private static final ITitleDrawFormat TEXT_TITLE = new ITitleDrawFormat() {
        @Override
        public int measureWidth(Column column, TableConfig config) {
            config.getColumnTitleStyle().fillPaint(config.getPaint());
            return (int) config.getPaint().measureText(column.getColumnName());
        }

        @Override
        public int measureHeight(TableConfig config) {
            config.getColumnTitleStyle().fillPaint(config.getPaint());
            return DrawUtils.getTextHeight(config.getPaint());
        }

        @Override
        public void draw(Canvas c, Column column, Rect rect, TableConfig config) {
            Paint paint = config.getPaint();
            config.getColumnTitleStyle().fillPaint(paint);
            Paint.Align align = column.getTitleAlign() == null ? Paint.Align.CENTER : column.getTitleAlign();
            paint.setTextAlign(align);
            int padding = config.getColumnTitleHorizontalPadding();
            float x = align == Paint.Align.LEFT ? rect.left + padding
                    : align == Paint.Align.RIGHT ? rect.right - padding : rect.exactCenterX();
            c.drawText(column.getColumnName(), x, DrawUtils.getTextCenterY(rect.centerY(), paint), paint);
        }
    };

    /** Grid used when the config has none: every cell fully lined. */
    private static final IGridFormat FULL_GRID = new BaseAbstractGridFormat() {
        @Override
        protected boolean isShowHorizontalLine(int col, int row, CellInfo cellInfo) {
            return true;
        }

        @Override
        protected boolean isShowVerticalLine(int col, int row, CellInfo cellInfo) {
            return true;
        }

        @Override
        protected boolean isShowColumnTitleHorizontalLine(int col, Column column) {
            return true;
        }

        @Override
        protected boolean isShowColumnTitleVerticalLine(int col, Column column) {
            return true;
        }
    };

    private final TableConfig config = new TableConfig();
    private TableData<?> tableData;
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();
    private final GestureDetector gestureDetector;
    private final OverScroller scroller;
    private int offsetX;
    private int offsetY;
    private int[] columnWidths = new int[0];
    private int[] rowHeights = new int[0];
    private int tableTitleHeight;
    private int xSequenceHeight;
    private int ySequenceWidth;
    private int titleHeight;
    private int tableWidth;
    private int tableHeight;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Grid lines are always this one-pixel light grey; SmartTable draws them with the grid
        // line styles set in its TableConfig.
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0xFFDDDDDD);
        gridPaint.setStrokeWidth(1f);
        scroller = new OverScroller(context);
        // Only drag and fling are handled; SmartTable itself also zooms with a pinch once setZoom
        // is turned on.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                boolean sideways = Math.abs(distanceX) > Math.abs(distanceY);
                if ((sideways && maxOffsetX() > 0) || (!sideways && maxOffsetY() > 0)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scrollTable(offsetX + Math.round(distanceX), offsetY + Math.round(distanceY));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scroller.fling(offsetX, offsetY, -Math.round(velocityX), -Math.round(velocityY),
                        0, maxOffsetX(), 0, maxOffsetY());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    /** Takes a table of any row type, whatever the view's own type argument. */
    public TableData<?> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<?> tableData) {
        this.tableData = tableData;
        requestLayout();
        invalidate();
    }

    private int maxOffsetX() {
        return Math.max(0, tableWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int maxOffsetY() {
        return Math.max(0, tableHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    private void scrollTable(int x, int y) {
        offsetX = Math.max(0, Math.min(x, maxOffsetX()));
        offsetY = Math.max(0, Math.min(y, maxOffsetY()));
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTable(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private ITitleDrawFormat titleFormat() {
        return tableData.getTitleDrawFormat() == null ? TEXT_TITLE : tableData.getTitleDrawFormat();
    }

    private Object valueAt(Column column, int row) {
        List datas = column.getDatas();
        return row < datas.size() ? datas.get(row) : null;
    }

    private void measureTable() {
        tableTitleHeight = xSequenceHeight = ySequenceWidth = titleHeight = tableWidth = tableHeight = 0;
        if (tableData == null) {
            columnWidths = new int[0];
            rowHeights = new int[0];
            return;
        }
        Paint paint = config.getPaint();
        List<Column> columns = tableData.getColumns();
        int rows = tableData.getLineSize();
        columnWidths = new int[columns.size()];
        rowHeights = new int[rows];
        ITitleDrawFormat titleFormat = titleFormat();
        int titlePaddingX = config.getColumnTitleHorizontalPadding();
        int titlePaddingY = config.getColumnTitleVerticalPadding();
        int paddingX = config.getHorizontalPadding();
        int paddingY = config.getVerticalPadding();
        for (int i = 0; i < columns.size(); i++) {
            Column column = columns.get(i);
            columnWidths[i] = titleFormat.measureWidth(column, config) + 2 * titlePaddingX;
            IDrawFormat drawFormat = column.getDrawFormat();
            for (int r = 0; r < rows; r++) {
                int width;
                int height;
                if (drawFormat != null) {
                    width = drawFormat.measureWidth(column, r, config);
                    height = drawFormat.measureHeight(column, r, config);
                } else {
                    config.getContentStyle().fillPaint(paint);
                    width = (int) paint.measureText(column.format(valueAt(column, r)));
                    height = DrawUtils.getTextHeight(paint);
                }
                columnWidths[i] = Math.max(columnWidths[i], width + 2 * paddingX);
                rowHeights[r] = Math.max(rowHeights[r], height + 2 * paddingY);
            }
        }
        if (!columns.isEmpty()) titleHeight = titleFormat.measureHeight(config) + 2 * titlePaddingY;
        config.getContentStyle().fillPaint(paint);
        if (config.isShowXSequence()) xSequenceHeight = DrawUtils.getTextHeight(paint) + 2 * paddingY;
        if (config.isShowYSequence()) ySequenceWidth = (int) paint.measureText(String.valueOf(rows)) + 2 * paddingX;
        config.getColumnTitleStyle().fillPaint(paint);
        if (config.isShowTableTitle()) tableTitleHeight = DrawUtils.getTextHeight(paint) + 2 * paddingY;
        tableWidth = ySequenceWidth;
        for (int width : columnWidths) tableWidth += width;
        tableHeight = tableTitleHeight + xSequenceHeight + titleHeight;
        for (int height : rowHeights) tableHeight += height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTable();
        setMeasuredDimension(
                resolveSize(tableWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(tableHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) return;
        measureTable();
        offsetX = Math.min(offsetX, maxOffsetX());
        offsetY = Math.min(offsetY, maxOffsetY());
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        int originX = getPaddingLeft() - offsetX;
        int originY = getPaddingTop() - offsetY;
        Paint paint = config.getPaint();
        // The title is always one line above the columns, centred in the view; SmartTable can also
        // put it below or at either side.
        if (tableTitleHeight > 0) {
            config.getColumnTitleStyle().fillPaint(paint);
            float x = DrawUtils.getTextCenterX(getPaddingLeft(), getWidth() - getPaddingRight(), paint);
            canvas.drawText(tableData.getTableName(), x,
                    DrawUtils.getTextCenterY(originY + tableTitleHeight / 2, paint), paint);
        }
        List<Column> columns = tableData.getColumns();
        int[] lefts = new int[columns.size()];
        int x = originX + ySequenceWidth;
        int stickyLeft = getPaddingLeft();
        for (int i = 0; i < columns.size(); i++) {
            lefts[i] = x;
            if (columns.get(i).isFixed()) {
                lefts[i] = Math.max(x, stickyLeft);
                stickyLeft += columnWidths[i];
            }
            x += columnWidths[i];
        }
        for (int i = 0; i < columns.size(); i++) {
            if (!columns.get(i).isFixed()) drawColumn(canvas, i, lefts[i], originY, false);
        }
        if (ySequenceWidth > 0) drawRowNumbers(canvas, originX, originY);
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).isFixed()) drawColumn(canvas, i, lefts[i], originY, true);
        }
        canvas.restore();
    }

    private void drawSequenceCell(Canvas canvas, String text) {
        Paint paint = config.getPaint();
        paint.setStyle(Paint.Style.FILL);
        // Sequence cells always get this grey and the content text style; SmartTable styles them
        // from its own X and Y sequence settings in TableConfig.
        paint.setColor(SEQUENCE_BACKGROUND);
        canvas.drawRect(rect, paint);
        config.getContentStyle().fillPaint(paint);
        canvas.drawText(text, DrawUtils.getTextCenterX(rect.left, rect.right, paint),
                DrawUtils.getTextCenterY(rect.centerY(), paint), paint);
        canvas.drawRect(rect, gridPaint);
    }

    private void drawRowNumbers(Canvas canvas, int originX, int originY) {
        int top = originY + tableTitleHeight;
        rect.set(originX, top, originX + ySequenceWidth, top + xSequenceHeight + titleHeight);
        drawSequenceCell(canvas, "");
        top = rect.bottom;
        for (int r = 0; r < rowHeights.length; r++) {
            rect.set(originX, top, originX + ySequenceWidth, top + rowHeights[r]);
            drawSequenceCell(canvas, String.valueOf(r + 1));
            top = rect.bottom;
        }
    }

    private static String columnLetters(int index) {
        StringBuilder letters = new StringBuilder();
        for (int n = index + 1; n > 0; n = (n - 1) / 26) letters.insert(0, (char) ('A' + (n - 1) % 26));
        return letters.toString();
    }

    private void drawColumn(Canvas canvas, int col, int left, int originY, boolean fixed) {
        Column column = tableData.getColumns().get(col);
        Paint paint = config.getPaint();
        int right = left + columnWidths[col];
        IGridFormat grid = config.getTableGridFormat() == null ? FULL_GRID : config.getTableGridFormat();
        int top = originY + tableTitleHeight;
        if (xSequenceHeight > 0) {
            rect.set(left, top, right, top + xSequenceHeight);
            drawSequenceCell(canvas, columnLetters(col));
            top = rect.bottom;
        }
        rect.set(left, top, right, top + titleHeight);
        if (fixed) fillWhite(canvas, paint);
        IBackgroundFormat titleBackground = config.getColumnTitleBackground();
        if (titleBackground != null) titleBackground.drawBackground(canvas, rect, paint);
        titleFormat().draw(canvas, column, rect, config);
        grid.drawColumnTitleGrid(canvas, rect, column, col, gridPaint);
        top = rect.bottom;

        ICellBackgroundFormat<CellInfo> cellBackground = config.getContentCellBackgroundFormat();
        IDrawFormat drawFormat = column.getDrawFormat();
        int r = 0;
        while (r < rowHeights.length) {
            Object value = valueAt(column, r);
            int bottom = top + rowHeights[r];
            int last = r;
            if (column.isAutoMerge() && value != null) {
                while (last + 1 < rowHeights.length && Objects.equals(value, valueAt(column, last + 1))) {
                    last++;
                    bottom += rowHeights[last];
                }
            }
            rect.set(left, top, right, bottom);
            String text = column.format(value);
            CellInfo info = new CellInfo(value, text, r, col, column);
            if (fixed) fillWhite(canvas, paint);
            if (cellBackground != null) cellBackground.drawBackground(canvas, rect, info, paint);
            config.getContentStyle().fillPaint(paint);
            if (drawFormat != null) {
                drawFormat.draw(canvas, rect, info, config);
            } else {
                if (cellBackground != null && cellBackground.getTextColor(info) != 0) {
                    paint.setColor(cellBackground.getTextColor(info));
                }
                canvas.drawText(text, DrawUtils.getTextCenterX(left, right, paint),
                        DrawUtils.getTextCenterY(rect.centerY(), paint), paint);
            }
            grid.drawContentGrid(canvas, col, r, rect, info, gridPaint);
            top = bottom;
            r = last + 1;
        }
    }

    private void fillWhite(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRect(rect, paint);
    }
}
