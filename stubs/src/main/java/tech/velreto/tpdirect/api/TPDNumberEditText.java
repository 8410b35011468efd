// Stand-in for the TapPay TPDirect SDK's number field (see TPDSetup.java): the digit fields of
// TPDForm.
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

public class TPDNumberEditText extends EditText {
    public TPDNumberEditText(Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSingleLine(true);
    }
}
