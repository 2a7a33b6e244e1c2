package unnamed;

import android.view.View;

import app.cart.program.ProgramViewHolder;
import mu.sekolah.android.data.model.v2.Payment;

/**
 * target must be a ProgramViewHolder and program a Payment.Program. kind 0 reports a deletion
 * with the holder's adapter position; kind 1 reports a plain click.
 */
public final class PaymentProgramClickListener implements View.OnClickListener {
    public  final int kind;
    public  final Object target;

    public final Object program;

    public PaymentProgramClickListener(int kind, Object target, Object program) {
        this.kind = kind;
        this.target = target;
        this.program = program;
    }



    @Override
    public final void onClick(View view) {
        // Any other kind throws NullPointerException.
        switch(this.kind){
            case 0:
                ((ProgramViewHolder) target).getListener()
                        .onProgramDelete((Payment.Program) program, ((ProgramViewHolder) target).getAdapterPosition());
                break;
            case 1:
                ((ProgramViewHolder) target).getListener().onProgramDetails((Payment.Program) program);
                break;
            default:
                throw null;
        }



    }

}
