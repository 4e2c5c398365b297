// Stand-in (not the game's code) of MoveControl: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

// Turns the mob toward a wanted position and sets its forward speed. The wanted position, speed
// and operation have a field per generation (1.18 f_ names, 1.12/1.16 field_ names); writes to
// either are carried over to the other before the stand-in reads them.
public class MoveControl {
    public enum Operation {
        WAIT, MOVE_TO, STRAFE, JUMPING
    }

    // The 1.12/1.16 name of the operation enum (EntityMoveHelper.Action, MovementController.Action).
    public enum Action {
        WAIT, MOVE_TO, STRAFE, JUMPING
    }

    protected final Mob f_24974_;
    // 1.12 entity: the same mob
    protected final Mob field_75648_a;
    protected double f_24975_;
    protected double f_24976_;
    protected double f_24977_;
    protected double f_24978_;
    protected float f_24979_;
    protected float f_24980_;
    protected Operation f_24981_ = Operation.WAIT;

    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected float field_188489_f;
    protected float field_188490_g;
    protected Action field_188491_h = Action.WAIT;

    // last values seen by sync()
    private double seenX, seenY, seenZ, seenSpeed;
    private float seenForward, seenRight;
    private Operation seenOp = Operation.WAIT;
    private Action seenAction = Action.WAIT;

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
        this.field_75648_a = mob;
    }

    private void sync() {
        if (f_24975_ != seenX) field_75646_b = f_24975_; else f_24975_ = field_75646_b;
        if (f_24976_ != seenY) field_75647_c = f_24976_; else f_24976_ = field_75647_c;
        if (f_24977_ != seenZ) field_75644_d = f_24977_; else f_24977_ = field_75644_d;
        if (f_24978_ != seenSpeed) field_75645_e = f_24978_; else f_24978_ = field_75645_e;
        if (f_24979_ != seenForward) field_188489_f = f_24979_; else f_24979_ = field_188489_f;
        if (f_24980_ != seenRight) field_188490_g = f_24980_; else f_24980_ = field_188490_g;
        if (f_24981_ != seenOp) {
            field_188491_h = Action.values()[f_24981_.ordinal()];
        } else if (field_188491_h != seenAction) {
            f_24981_ = Operation.values()[field_188491_h.ordinal()];
        }
        remember();
    }

    private void remember() {
        seenX = f_24975_;
        seenY = f_24976_;
        seenZ = f_24977_;
        seenSpeed = f_24978_;
        seenForward = f_24979_;
        seenRight = f_24980_;
        seenOp = f_24981_;
        seenAction = field_188491_h;
    }

    private void setOperation(Operation op) {
        f_24981_ = op;
        field_188491_h = Action.values()[op.ordinal()];
        remember();
    }

    // hasWanted
    public boolean m_24995_() {
        sync();
        return f_24981_ == Operation.MOVE_TO;
    }

    public boolean func_75640_a() {
        return m_24995_();
    }

    // getSpeedModifier
    public double m_24999_() {
        sync();
        return f_24978_;
    }

    // wanted position
    public double m_25000_() {
        sync();
        return f_24975_;
    }

    public double m_25001_() {
        sync();
        return f_24976_;
    }

    public double m_25002_() {
        sync();
        return f_24977_;
    }

    public double func_179917_d() {
        return m_25000_();
    }

    public double func_179919_e() {
        return m_25001_();
    }

    public double func_179918_f() {
        return m_25002_();
    }

    // setWantedPosition
    public void m_6849_(double x, double y, double z, double speed) {
        sync();
        f_24975_ = field_75646_b = x;
        f_24976_ = field_75647_c = y;
        f_24977_ = field_75644_d = z;
        f_24978_ = field_75645_e = speed;
        // The game leaves a JUMPING operation unchanged here; this stub always switches to
        // MOVE_TO, even mid-jump.
        setOperation(Operation.MOVE_TO);
    }

    public void func_75642_a(double x, double y, double z, double speed) {
        m_6849_(x, y, z, speed);
    }

    // tick
    public void m_8126_() {
        func_75641_c();
    }

    public void func_75641_c() {
        sync();
        Mob mob = f_24974_;
        float moveSpeed = (float) (f_24978_ * mob.m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_));
        if (f_24981_ == Operation.STRAFE) {
            // The game's strafe also applies the sideways amount and checks the ground ahead; this
            // stub uses only the forward amount and never reads f_24980_.
            mob.m_7910_(moveSpeed);
            mob.m_21564_(f_24979_);
            setOperation(Operation.WAIT);
        } else if (f_24981_ == Operation.MOVE_TO) {
            setOperation(Operation.WAIT);
            double dx = f_24975_ - mob.m_20185_();
            double dy = f_24976_ - mob.m_20186_();
            double dz = f_24977_ - mob.m_20189_();
            double flat = dx * dx + dz * dz;
            if (flat + dy * dy < 1.0E-6D) {
                mob.m_21564_(0.0F);
                return;
            }
            float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            mob.m_146922_(m_24991_(mob.m_146908_(), yaw, 90.0F));
            mob.m_7910_(moveSpeed);
            // a wanted point a block or more above and close by, or a block in the way: jump
            if ((dy >= 1.0D && flat < 1.0D) || (mob.f_19862_ && mob.m_20096_())) {
                // The game compares dy with the mob's step height and the flat distance with
                // max(1, width), and tests the shape of the block ahead; this stub uses a fixed 1
                // and any sideways collision on the ground.
                mob.m_21569_().m_24901_();
                setOperation(Operation.JUMPING);
            }
        } else if (f_24981_ == Operation.JUMPING) {
            mob.m_7910_(moveSpeed);
            if (mob.m_20096_()) {
                setOperation(Operation.WAIT);
            }
        } else {
            mob.m_21564_(0.0F);
        }
    }

    // rotlerp: turns from toward to by at most max degrees, along the shorter way
    protected float m_24991_(float from, float to, float max) {
        float delta = (to - from) % 360.0F;
        if (delta >= 180.0F) {
            delta -= 360.0F;
        } else if (delta < -180.0F) {
            delta += 360.0F;
        }
        delta = Math.max(-max, Math.min(max, delta));
        // The game's rotlerp also wraps the result into 0 to 360; this stub does not.
        return from + delta;
    }

    protected float func_75639_a(float from, float to, float max) {
        return m_24991_(from, to, max);
    }
}
