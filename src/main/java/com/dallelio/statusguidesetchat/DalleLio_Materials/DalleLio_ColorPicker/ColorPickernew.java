/*
 * Builds a colour dialog in two phases. The constructor inflates dialog_colorpicker and reads the
 * colour array, then setters and addListenerButton configure it, and show lays out the colour
 * buttons, wires the size bar, Ok and Cancel, and opens it. selectedPosition is the state that the
 * colour buttons, Ok and the extra buttons share, and it stays -1 until a colour is tapped.
 * Setters must come before show, which reads columns and roundColorButton while building the
 * buttons.
 */
package com.dallelio.statusguidesetchat.DalleLio_Materials.DalleLio_ColorPicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.dallelio.statusguidesetchat.DalleLio_Interface.TextSizeInterface;
import com.dallelio.statusguidesetchat.R;

/**
 * Dialog of colour buttons, setColumns to a row, from the colorpicker_colors array. Ok reports the
 * chosen colour, Cancel reports nothing chosen, and the size bar sets the activity's text size
 * through TextSizeInterface as it moves.
 */
public class ColorPickernew {
    public interface OnChooseColorListener {
        void onChooseColor(int position, int color);

        void onCancel();
    }

    /**
     * Extra buttons receive the current selection, which may be -1 paired with a colour of 0.
     */
    public interface OnButtonListener {
        void onClick(View v, int position, int color);
    }

    private final Activity activity;
    private final Dialog dialog;
    private final View dialogView;
    private final int[] colors;
    /**
     * Colour buttons per row. It must be positive, since show takes i % columns.
     */
    private int columns = 5;
    private boolean roundColorButton;
    /**
     * -1 means nothing is chosen. Otherwise it indexes colors and gives the button's row (position
     * / columns) and column (position % columns).
     */
    private int selectedPosition = -1;
    private OnChooseColorListener onChooseColorListener;

    public ColorPickernew(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_colorpicker, null);
        dialog.setContentView(dialogView);
        TypedArray array = activity.getResources().obtainTypedArray(R.array.colorpicker_colors);
        colors = new int[array.length()];
        for (int i = 0; i < colors.length; i++) {
            // Color.BLACK is used for any entry that holds no colour.
            colors[i] = array.getColor(i, Color.BLACK);
        }
        // Returns the TypedArray to the system once read; it must not be used after this.
        array.recycle();
    }

    public ColorPickernew setColumns(int columns) {
        this.columns = columns;
        return this;
    }

    public ColorPickernew setRoundColorButton(boolean roundColorButton) {
        this.roundColorButton = roundColorButton;
        return this;
    }

    public ColorPickernew setOnChooseColorListener(OnChooseColorListener onChooseColorListener) {
        this.onChooseColorListener = onChooseColorListener;
        return this;
    }

    /**
     * Each call appends one button with width 0 and weight 1, so all added buttons share the row
     * equally.
     */
    public ColorPickernew addListenerButton(String text, final OnButtonListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen, the listener gets position -1 and colour 0, never an index
                // into colors.
                listener.onClick(v, selectedPosition, selectedPosition < 0 ? 0 : colors[selectedPosition]);
            }
        });
        ((LinearLayout) dialogView.findViewById(R.id.buttons)).addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    /**
     * Each call adds a new set of colour rows to the same layout, so a second show would put the
     * colours in twice.
     */
    public void show() {
        final LinearLayout rows = dialogView.findViewById(R.id.colors);
        // 40 dp in pixels. At density 2.0, each button is 80 px square with size / 8 = 10 px
        // margins.
        int size = (int) (40 * activity.getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < colors.length; i++) {
            // A new row starts every columns buttons. With 5 columns, indexes 0, 5 and 10 each
            // open a row.
            if (i % columns == 0) {
                row = new LinearLayout(activity);
                rows.addView(row);
            }
            // Copied into a final local so the click listener keeps this button's own index.
            final int position = i;
            View colorButton = new View(activity);
            colorButton.setBackground(colorShape(colors[i], false));
            colorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen button gets a dark ring, the one chosen before loses it.
                    if (selectedPosition >= 0) {
                        ((LinearLayout) rows.getChildAt(selectedPosition / columns)).getChildAt(selectedPosition % columns)
                                .setBackground(colorShape(colors[selectedPosition], false));
                    }
                    selectedPosition = position;
                    v.setBackground(colorShape(colors[position], true));
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            row.addView(colorButton, params);
        }

        SeekBar textSize = dialogView.findViewById(R.id.textSize);
        // Every change, including a programmatic setProgress, reaches the activity at once. Ok
        // does not hold the size back and Cancel does not undo it. The activity must implement
        // TextSizeInterface.
        textSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((TextSizeInterface) activity).selcol(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        dialogView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ok with nothing chosen only closes the dialog and calls no listener.
                if (onChooseColorListener != null && selectedPosition >= 0) {
                    onChooseColorListener.onChooseColor(selectedPosition, colors[selectedPosition]);
                }
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChooseColorListener != null) {
                    onChooseColorListener.onCancel();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds a fresh background each time, oval or rectangle by roundColorButton, so a button can
     * swap between ringed and plain.
     */
    private GradientDrawable colorShape(int color, boolean selected) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(roundColorButton ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        shape.setColor(color);
        if (selected) {
            // The stroke width is in pixels, not dp.
            shape.setStroke(6, Color.DKGRAY);
        }
        return shape;
    }
}
