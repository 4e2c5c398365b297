// Stand-in (not the game's code) of Entity: newest name of its line. See README.md.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Root of the entity line. Holds level, position (the 1.12 public fields are the storage), motion,
 * rotation, size and bounding box, alive/removed state, a Random and the synced data. Overridable
 * callbacks: the stand-in calls the newest name, whose body calls the older name, whose body does
 * the work.
 */
public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
    }

    // level: both names point at the same object
    public net.minecraft.world.World f_19853_;
    public net.minecraft.world.World field_70170_p;
    // 1.12 dimension: the id of the level's dimension (Level.standInDimensionId)
    public int field_71093_bK;
    // random: both names point at the same object
    public final Random f_19796_;
    public final Random field_70146_Z;
    // tickCount (both advanced by tick)
    public int f_19797_;
    public int field_70173_aa;
    // synced data: both names point at the same object
    public final net.minecraft.network.datasync.EntityDataManager f_19804_;
    public final net.minecraft.network.datasync.EntityDataManager field_70180_af;
    // onGround
    public boolean f_19861_;
    public boolean field_70122_E;
    // noCulling / 1.16 ignoreFrustumCheck
    public boolean f_19811_;
    public boolean field_70158_ak;
    // 1.12 inWater, 1.16 eyesInWater (kept up to date by the tick)
    public boolean field_70171_ac;
    public boolean field_205013_W;
    // position (storage), motion (storage), rotation (storage)
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    // 1.12/1.16 prevRotationYaw: the yaw at the start of the tick (renderers blend from it)
    public float field_70126_B;

    private net.minecraft.world.entity.EntityType<?> type;
    private final int id = NEXT_ID.getAndIncrement();
    private UUID uuid;
    private RemovalReason removalReason;
    private net.minecraft.world.entity.EntityDimensions dimensions;
    private net.minecraft.util.math.AxisAlignedBB bb;
    private int remainingFireTicks;
    private boolean silent;
    private boolean invisible;
    private boolean noGravity;
    private boolean shiftKeyDown;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        this.type = type;
        Random random = new Random();
        this.f_19796_ = random;
        this.field_70146_Z = random;
        this.uuid = new UUID(random.nextLong(), random.nextLong());
        setLevelRaw(level);
        this.dimensions = type != null ? type.m_20680_() : net.minecraft.entity.EntitySize.func_220311_c(0.6F, 1.8F);
        net.minecraft.network.datasync.EntityDataManager data = new net.minecraft.network.datasync.EntityDataManager(this);
        this.f_19804_ = data;
        this.field_70180_af = data;
        m_6034_(0.0D, 0.0D, 0.0D);
        m_8097_();
    }

    /** 1.12 constructor: no type (set later by EntityType.create if made through a type). */
    public Entity(net.minecraft.world.level.Level level) {
        this(null, level);
    }

    private void setLevelRaw(net.minecraft.world.level.Level level) {
        net.minecraft.world.World world = (net.minecraft.world.World) level;
        this.f_19853_ = world;
        this.field_70170_p = world;
        this.field_71093_bK = world == null ? 0 : world.standInDimensionId();
    }

    /** The level as the mod last set it (either name). */
    protected net.minecraft.world.World standInLevel() {
        return f_19853_ != null ? f_19853_ : field_70170_p;
    }

    protected boolean standInClientSide() {
        net.minecraft.world.World level = standInLevel();
        return level != null && level.f_46443_;
    }

    // ---- type, identity -------------------------------------------------------------------

    /**
     * Set by EntityType.create for entities whose constructor takes no type (1.12); their size
     * stays what their constructor set.
     */
    public void standInSetType(net.minecraft.world.entity.EntityType<?> type) {
        if (this.type == null) {
            this.type = type;
        }
    }

    public net.minecraft.entity.EntityType<?> m_6095_() {
        return (net.minecraft.entity.EntityType<?>) type;
    }

    public net.minecraft.entity.EntityType<?> func_200600_R() {
        return m_6095_();
    }

    public int m_142049_() {
        return id;
    }

    public int func_145782_y() {
        return id;
    }

    public UUID m_142081_() {
        return uuid;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public String m_20149_() {
        return uuid.toString();
    }

    public boolean m_7306_(Entity other) {
        return other instanceof net.minecraft.entity.Entity old ? func_70028_i(old) : this == other;
    }

    public boolean func_70028_i(net.minecraft.entity.Entity other) {
        return this == other;
    }

    public net.minecraft.world.World m_20193_() {
        return standInLevel();
    }

    public net.minecraft.world.World func_130014_f_() {
        return standInLevel();
    }

    public net.minecraft.network.datasync.EntityDataManager m_20088_() {
        return f_19804_;
    }

    public net.minecraft.network.datasync.EntityDataManager func_184212_Q() {
        return f_19804_;
    }

    public net.minecraft.util.text.ITextComponent m_7755_() {
        String key = type != null ? type.m_20675_() : "entity.unknown";
        return new net.minecraft.util.text.TranslationTextComponent(key);
    }

    public net.minecraft.util.text.ITextComponent func_145748_c_() {
        return m_7755_();
    }

    // ---- position -------------------------------------------------------------------------

    public double m_20185_() {
        return field_70165_t;
    }

    public double m_20186_() {
        return field_70163_u;
    }

    public double m_20189_() {
        return field_70161_v;
    }

    public double func_226277_ct_() {
        return field_70165_t;
    }

    public double func_226278_cu_() {
        return field_70163_u;
    }

    public double func_226281_cx_() {
        return field_70161_v;
    }

    /** Y at a fraction of the height. */
    public double m_20227_(double scale) {
        return field_70163_u + m_20206_() * scale;
    }

    public double func_226283_e_(double scale) {
        return m_20227_(scale);
    }

    public double m_20188_() {
        return field_70163_u + m_20192_();
    }

    public double func_226280_cw_() {
        return m_20188_();
    }

    public double m_20208_(double scale) {
        return field_70165_t + (2.0D * f_19796_.nextDouble() - 1.0D) * m_20205_() * scale;
    }

    public double m_20187_() {
        return m_20227_(f_19796_.nextDouble());
    }

    public double m_20262_(double scale) {
        return field_70161_v + (2.0D * f_19796_.nextDouble() - 1.0D) * m_20205_() * scale;
    }

    public double func_226282_d_(double scale) {
        return m_20208_(scale);
    }

    public double func_226279_cv_() {
        return m_20187_();
    }

    public double func_226287_g_(double scale) {
        return m_20262_(scale);
    }

    public net.minecraft.util.math.Vec3d m_20182_() {
        return new net.minecraft.util.math.Vec3d(field_70165_t, field_70163_u, field_70161_v);
    }

    public net.minecraft.util.math.Vec3d func_213303_ch() {
        return m_20182_();
    }

    public net.minecraft.util.math.Vec3d func_174791_d() {
        return m_20182_();
    }

    public net.minecraft.util.math.Vec3d m_20299_(float partialTicks) {
        // partialTicks is ignored in this stub, so this is the current eye position; Minecraft
        // blends between the previous and current position by partialTicks.
        return new net.minecraft.util.math.Vec3d(field_70165_t, m_20188_(), field_70161_v);
    }

    public net.minecraft.util.math.Vec3d func_174824_e(float partialTicks) {
        return m_20299_(partialTicks);
    }

    public net.minecraft.util.math.BlockPos m_142538_() {
        return new net.minecraft.util.math.BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u),
                (int) Math.floor(field_70161_v));
    }

    // 1.12 getPosition
    public net.minecraft.util.math.BlockPos func_180425_c() {
        return m_142538_();
    }

    public net.minecraft.util.math.BlockPos func_233580_cy_() {
        return m_142538_();
    }

    /** setPosRaw: stores the position and moves the bounding box with it. */
    public void m_20343_(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.bb = makeBoundingBox();
    }

    public void m_6034_(double x, double y, double z) {
        m_20343_(x, y, z);
    }

    public void func_70107_b(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_146922_(yRot);
        m_146926_(xRot);
        m_6034_(x, y, z);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        m_7678_(x, y, z, yaw, pitch);
    }

    /** absMoveTo: position and rotation. */
    public void m_19890_(double x, double y, double z, float yRot, float xRot) {
        // This stub stores yaw and pitch as given; Minecraft's absMoveTo wraps the yaw by 360,
        // clamps the pitch to -90..90 and copies both into the previous rotation.
        m_7678_(x, y, z, yRot, xRot);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        m_19890_(x, y, z, yaw, pitch);
    }

    /** teleportToWithTicket: no chunks to load here, so just moves. */
    public void m_20324_(double x, double y, double z) {
        m_7678_(x, y, z, field_70177_z, field_70125_A);
    }

    public float m_146908_() {
        return field_70177_z;
    }

    public void m_146922_(float yRot) {
        this.field_70177_z = yRot;
    }

    public float m_146909_() {
        return field_70125_A;
    }

    public void m_146926_(float xRot) {
        this.field_70125_A = xRot;
    }

    // ---- motion ---------------------------------------------------------------------------

    public net.minecraft.util.math.Vec3d m_20184_() {
        return new net.minecraft.util.math.Vec3d(field_70159_w, field_70181_x, field_70179_y);
    }

    public net.minecraft.util.math.Vec3d func_213322_ci() {
        return m_20184_();
    }

    public void m_20256_(net.minecraft.world.phys.Vec3 motion) {
        this.field_70159_w = motion.f_82479_;
        this.field_70181_x = motion.f_82480_;
        this.field_70179_y = motion.f_82481_;
    }

    public void func_213317_d(net.minecraft.world.phys.Vec3 motion) {
        m_20256_(motion);
    }

    /** move: no collision with blocks except stopping on top of a non-air block below. */
    public void m_6478_(net.minecraft.entity.MoverType type, net.minecraft.world.phys.Vec3 delta) {
        // Every move name ends in standInMove, which clips only against the boxes of collidable
        // entities and whole blocks whose material blocks motion; Minecraft's move collides with
        // each block's shape and steps up ledges.
        standInMove(delta.f_82479_, delta.f_82480_, delta.f_82481_);
    }

    public void func_213315_a(net.minecraft.entity.MoverType type, net.minecraft.world.phys.Vec3 delta) {
        standInMove(delta.f_82479_, delta.f_82480_, delta.f_82481_);
    }

    public void func_70091_d(net.minecraft.entity.MoverType type, double x, double y, double z) {
        standInMove(x, y, z);
    }

    private void standInMove(double dx, double dy, double dz) {
        // entities that can be collided with (canBeCollidedWith) stop the move at their box
        net.minecraft.world.World level = standInLevel();
        boolean onEntity = false;
        if (level != null) {
            for (Entity solid : level.m_6249_(this, bb.m_82369_(dx, dy, dz), e -> ((Entity) e).vehicle != this && e.m_5829_())) {
                net.minecraft.util.math.AxisAlignedBB box = solid.bb;
                double top = box.f_82292_ - field_70163_u;
                if (dy < 0.0D && top <= 1.0E-7D && top > dy) {
                    dy = top;
                    onEntity = true;
                } else if (field_70163_u < box.f_82292_ && field_70163_u + m_20206_() > box.f_82289_) {
                    double half = m_20205_() / 2.0D;
                    dx = standInClip(dx, field_70165_t, half, box.f_82288_, box.f_82291_, field_70161_v, half, box.f_82290_, box.f_82293_);
                    dz = standInClip(dz, field_70161_v, half, box.f_82290_, box.f_82293_, field_70165_t, half, box.f_82288_, box.f_82291_);
                }
            }
        }
        // blocks that stop motion stop a move along x or z into them
        boolean blockedX = dx != 0.0D && standInBlocksAt(field_70165_t + dx, field_70161_v);
        boolean blockedZ = dz != 0.0D && standInBlocksAt(field_70165_t + (blockedX ? 0.0D : dx), field_70161_v + dz);
        this.f_19862_ = blockedX || blockedZ;
        if (blockedX) {
            dx = 0.0D;
            this.field_70159_w = 0.0D;
        }
        if (blockedZ) {
            dz = 0.0D;
            this.field_70179_y = 0.0D;
        }
        double nx = field_70165_t + dx;
        double ny = field_70163_u + dy;
        double nz = field_70161_v + dz;
        boolean grounded = onEntity;
        if (onEntity) {
            this.field_70181_x = 0.0D;
        } else if (dy > 0.0D) {
            // a block that stops motion above stops a rise under it
            double head = field_70163_u + m_20206_();
            for (int by = (int) Math.floor(head); by < head + dy; by++) {
                if (by >= head - 1.0E-7D && standInBlocksAt(nx, by, nz)) {
                    ny = by - m_20206_();
                    this.field_70181_x = 0.0D;
                    break;
                }
            }
        } else if (dy < 0.0D) {
            // landed: stand on top of the first block passed through from above
            for (int by = (int) Math.ceil(field_70163_u) - 1; by >= Math.floor(ny); by--) {
                if (by + 1.0D <= field_70163_u + 1.0E-7D && !standInAirAt(nx, by, nz)) {
                    ny = by + 1.0D;
                    grounded = true;
                    this.field_70181_x = 0.0D;
                    break;
                }
            }
        }
        m_6034_(nx, ny, nz);
        this.f_19861_ = grounded;
        this.field_70122_E = grounded;
        // The fall check here gets the block at the feet; Minecraft passes the block the entity
        // stands on, found just under the feet.
        m_7840_(dy, grounded, level != null ? level.m_8055_(m_142538_()) : null, m_142538_());
        if (grounded && level != null) {
            // stepOn: each move on the ground steps on the block below
            net.minecraft.util.math.BlockPos below = m_142538_().m_7495_();
            net.minecraft.world.level.block.state.BlockState state = level.m_8055_(below);
            state.m_60734_().m_141947_(level, below, state, this);
        }
    }

    /** horizontalCollision: the last move was stopped along x or z. */
    public boolean f_19862_;

    /** Whether a block that stops motion is in the layer y under the box at (x, z). */
    private boolean standInBlocksAt(double x, int y, double z) {
        net.minecraft.world.World level = standInLevel();
        double half = m_20205_() / 2.0D;
        for (int bx = (int) Math.floor(x - half); bx <= (int) Math.floor(x + half - 1.0E-7D); bx++) {
            for (int bz = (int) Math.floor(z - half); bz <= (int) Math.floor(z + half - 1.0E-7D); bz++) {
                if (level != null && level.m_8055_(new net.minecraft.util.math.BlockPos(bx, y, bz)).m_60767_().m_76334_()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the box, moved to (x, z), would overlap a block that stops motion above the feet. */
    private boolean standInBlocksAt(double x, double z) {
        for (int by = (int) Math.floor(field_70163_u + 0.01D); by <= (int) Math.floor(field_70163_u + m_20206_() - 0.01D); by++) {
            if (standInBlocksAt(x, by, z)) {
                return true;
            }
        }
        return false;
    }

    /** Along one axis, how far a box at pos (half-width half) may move before touching [min, max]. */
    private static double standInClip(double d, double pos, double half, double min, double max, double across, double halfAcross,
            double acrossMin, double acrossMax) {
        if (across + halfAcross <= acrossMin || across - halfAcross >= acrossMax) {
            return d;
        }
        if (d > 0.0D && pos + half <= min) {
            return Math.min(d, min - (pos + half));
        }
        if (d < 0.0D && pos - half >= max) {
            return Math.max(d, max - (pos - half));
        }
        return d;
    }

    /** canBeCollidedWith: other entities cannot move into it (boats, shulkers); none by default. */
    public boolean m_5829_() {
        return func_241845_aY();
    }

    public boolean func_241845_aY() {
        return false;
    }

    /** fallDistance: how far the entity has fallen since it last stood on something. */
    public float f_19789_;

    /** checkFallDamage: on landing, causeFallDamage with the distance fallen; water breaks a fall. */
    protected void m_7840_(double dy, boolean onGround, net.minecraft.world.level.block.state.BlockState state, net.minecraft.core.BlockPos pos) {
        func_184231_a(dy, onGround, (net.minecraft.block.BlockState) state, (net.minecraft.util.math.BlockPos) pos);
    }

    /** moveRelative: adds the input, turned by the yaw and scaled, to the motion. */
    public void m_19920_(float speed, net.minecraft.world.phys.Vec3 input) {
        double x = input.f_82479_;
        double y = input.f_82480_;
        double z = input.f_82481_;
        double len = x * x + y * y + z * z;
        if (len < 1.0E-7D) {
            return;
        }
        if (len > 1.0D) {
            double l = Math.sqrt(len);
            x /= l;
            y /= l;
            z /= l;
        }
        x *= speed;
        y *= speed;
        z *= speed;
        double sin = Math.sin(field_70177_z * Math.PI / 180.0D);
        double cos = Math.cos(field_70177_z * Math.PI / 180.0D);
        this.field_70159_w += x * cos - z * sin;
        this.field_70181_x += y;
        this.field_70179_y += z * cos + x * sin;
    }

    public void func_213309_a(float speed, net.minecraft.world.phys.Vec3 input) {
        m_19920_(speed, input);
    }

    public void func_191958_b(float strafe, float up, float forward, float friction) {
        m_19920_(friction, new net.minecraft.util.math.Vec3d(strafe, up, forward));
    }

    // ---- size and box ---------------------------------------------------------------------

    private net.minecraft.util.math.AxisAlignedBB makeBoundingBox() {
        double w = (dimensions != null ? dimensions.f_20377_ : 0.6F) / 2.0D;
        double h = dimensions != null ? dimensions.f_20378_ : 1.8F;
        return new net.minecraft.util.math.AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w,
                field_70165_t + w, field_70163_u + h, field_70161_v + w);
    }

    public net.minecraft.util.math.AxisAlignedBB m_142469_() {
        return bb;
    }

    public net.minecraft.util.math.AxisAlignedBB func_174813_aQ() {
        return bb;
    }

    public float m_20205_() {
        return dimensions.f_20377_;
    }

    public float m_20206_() {
        return dimensions.f_20378_;
    }

    public float func_213302_cg() {
        return m_20206_();
    }

    /** 1.12 setSize. */
    public void func_70105_a(float width, float height) {
        this.dimensions = net.minecraft.entity.EntitySize.func_220311_c(width, height);
        this.bb = makeBoundingBox();
    }

    /** Re-reads the dimensions for the current pose (getDimensions). */
    public void m_6210_() {
        // This stub always uses the standing pose; Minecraft refreshes the size and eye height
        // from the entity's current pose.
        this.dimensions = m_6972_(Pose.STANDING);
        this.bb = makeBoundingBox();
    }

    public void func_213323_x_() {
        m_6210_();
    }

    public net.minecraft.world.entity.EntityDimensions m_6972_(Pose pose) {
        return func_213305_a(net.minecraft.entity.Pose.valueOf(pose.name()));
    }

    public net.minecraft.entity.EntitySize func_213305_a(net.minecraft.entity.Pose pose) {
        net.minecraft.world.entity.EntityDimensions d = type != null ? type.m_20680_() : dimensions;
        return net.minecraft.entity.EntitySize.standInOf(d);
    }

    /** Eye height for a pose and size; LivingEntity passes on to its standing eye height. */
    protected float m_6380_(Pose pose, net.minecraft.world.entity.EntityDimensions size) {
        return size.f_20378_ * 0.85F;
    }

    public float m_20192_() {
        return m_6380_(Pose.STANDING, dimensions);
    }

    public float func_70047_e() {
        return m_20192_();
    }

    // ---- looking --------------------------------------------------------------------------

    private net.minecraft.util.math.Vec3d viewVector() {
        double pitch = field_70125_A * Math.PI / 180.0D;
        double yaw = -field_70177_z * Math.PI / 180.0D;
        double cp = Math.cos(pitch);
        return new net.minecraft.util.math.Vec3d(Math.sin(yaw) * cp, -Math.sin(pitch), Math.cos(yaw) * cp);
    }

    public net.minecraft.util.math.Vec3d m_20154_() {
        return viewVector();
    }

    public net.minecraft.util.math.Vec3d func_70040_Z() {
        return viewVector();
    }

    public net.minecraft.util.math.Vec3d m_20252_(float partialTicks) {
        return viewVector();
    }

    public net.minecraft.util.math.Vec3d func_70676_i(float partialTicks) {
        return viewVector();
    }

    // ---- distances ------------------------------------------------------------------------

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    public float func_70032_d(Entity other) {
        return m_20270_(other);
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.field_70165_t, other.field_70163_u, other.field_70161_v);
    }

    public double func_70068_e(Entity other) {
        return m_20280_(other);
    }

    public double m_20275_(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70092_e(double x, double y, double z) {
        return m_20275_(x, y, z);
    }

    // ---- state ----------------------------------------------------------------------------

    public boolean m_6084_() {
        return removalReason == null;
    }

    public boolean func_70089_S() {
        return m_6084_();
    }

    public boolean m_146910_() {
        return removalReason != null;
    }

    public void m_142687_(RemovalReason reason) {
        if (this.removalReason == null) {
            this.removalReason = reason;
            // This stub dismounts on every removal reason, unloads included. Minecraft dismounts
            // the entity itself only for reasons that destroy it, though passengers get off either
            // way. Minecraft also tells the level of the removal; nothing here does.
            m_8127_();
            m_20197_().forEach(Entity::m_8127_);
        }
    }

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    /** 1.12 setDead / 1.16 remove. */
    public void func_70106_y() {
        m_142687_(RemovalReason.KILLED);
    }

    public boolean m_20096_() {
        return f_19861_ || field_70122_E;
    }

    public boolean m_20067_() {
        return silent;
    }

    public boolean func_174814_R() {
        return silent;
    }

    // isInvisible (1.12/1.16 name)
    public boolean func_82150_aj() {
        return invisible;
    }

    public boolean func_189652_ae() {
        return noGravity;
    }

    public boolean m_20068_() {
        return noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /**
     * This setter is empty in this stub, so sprinting is not recorded; Minecraft sets a shared
     * flag in the synced data.
     */
    public void m_6858_(boolean sprinting) {
    }

    /** isUnderWater (1.16 name): eyes and body in water. */
    public boolean func_204231_K() {
        return field_205013_W && m_20069_();
    }

    /**
     * Air supply is dropped here; Minecraft keeps it in the synced data.
     */
    public void m_20301_(int air) {
    }

    public void func_70050_g(int air) {
        m_20301_(air);
    }

    public void func_189654_d(boolean noGravity) {
        m_20242_(noGravity);
    }

    public void m_20260_(boolean down) {
        this.shiftKeyDown = down;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    // 1.16 isCrouching: sneaking
    public boolean func_225608_bj_() {
        return shiftKeyDown;
    }

    public void m_20254_(int seconds) {
        // Fire protection is not applied in this stub; for living entities Minecraft shortens the
        // burn time by it before keeping the longer of the two times.
        this.remainingFireTicks = Math.max(this.remainingFireTicks, seconds * 20);
    }

    public void func_70015_d(int seconds) {
        m_20254_(seconds);
    }

    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    public boolean func_70027_ad() {
        return m_6060_();
    }

    private boolean standInAirAt(double x, double y, double z) {
        net.minecraft.world.World level = standInLevel();
        if (level == null) {
            return true;
        }
        net.minecraft.util.math.BlockPos pos = new net.minecraft.util.math.BlockPos((int) Math.floor(x), (int) Math.floor(y),
                (int) Math.floor(z));
        net.minecraft.world.level.block.state.BlockState state = level.m_8055_(pos);
        return state == null || state.m_60734_() == net.minecraft.world.level.block.Blocks.f_50016_;
    }

    private boolean standInInBlock(net.minecraft.world.level.block.Block block) {
        net.minecraft.world.World level = standInLevel();
        if (level == null || block == null) {
            return false;
        }
        net.minecraft.world.level.block.state.BlockState state = level.m_8055_(m_142538_());
        return state != null && state.m_60734_() == block;
    }

    public boolean m_20069_() {
        // In this stub, water means only the water block at the feet cell. Minecraft measures
        // fluid over the whole box, so waterlogged blocks and partial depth count there too.
        return standInInBlock(net.minecraft.world.level.block.Blocks.f_49990_);
    }

    public boolean func_70090_H() {
        return m_20069_();
    }

    public boolean m_20077_() {
        return standInInBlock(net.minecraft.world.level.block.Blocks.f_49991_);
    }

    public boolean func_180799_ab() {
        return m_20077_();
    }

    // ---- riding ---------------------------------------------------------------------------

    public boolean m_20159_() {
        return vehicle != null;
    }

    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    // 1.12/1.16 isBeingRidden
    public boolean func_184207_aI() {
        return m_20160_();
    }

    public List<Entity> m_20197_() {
        return new ArrayList<>(passengers);
    }

    public boolean m_20329_(Entity vehicle) {
        // This stub refuses while already riding; Minecraft stops riding the old vehicle and
        // mounts the new one. Minecraft also asks the vehicle whether it takes the passenger;
        // nothing here does.
        if (vehicle == this || vehicle == null || this.vehicle != null) {
            return false;
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    /** stopRiding: leaves the vehicle. */
    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public Entity m_20202_() {
        return vehicle;
    }

    /** positionRider: the passenger sits at the riding offset above this entity. */
    public void m_7332_(Entity passenger) {
        // This stub adds only this entity's riding offset; Minecraft also adds the passenger's own
        // riding offset.
        passenger.m_6034_(field_70165_t, field_70163_u + m_6048_(), field_70161_v);
    }

    /** canBeControlledByRider; none by default. */
    public boolean m_5807_() {
        return false;
    }

    /** The passenger in control; none by default (mobs that can be steered override it). */
    public Entity m_6688_() {
        return null;
    }

    public double m_6048_() {
        return m_20206_() * 0.75D;
    }

    // ---- sound (nothing is played) --------------------------------------------------------

    public void m_5496_(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) {
    }

    public void func_184185_a(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) {
        m_5496_(sound, volume, pitch);
    }

    public net.minecraft.sounds.SoundSource m_5720_() {
        return net.minecraft.sounds.SoundSource.valueOf(func_184176_by().name());
    }

    public net.minecraft.util.SoundCategory func_184176_by() {
        return net.minecraft.util.SoundCategory.NEUTRAL;
    }

    protected net.minecraft.sounds.SoundEvent m_5501_() {
        return null;
    }

    protected net.minecraft.sounds.SoundEvent m_5509_() {
        return null;
    }

    /** An 1.12/1.16 caller gets the older stack class; a stack of the newer class is copied. */
    protected static net.minecraft.item.ItemStack standInOld(net.minecraft.world.item.ItemStack stack) {
        return stack instanceof net.minecraft.item.ItemStack old ? old : (net.minecraft.item.ItemStack) stack.m_41777_();
    }

    // ---- overridable callbacks ------------------------------------------------------------

    /** defineSynchedData: called by the constructor. */
    protected void m_8097_() {
        func_70088_a();
    }

    protected void func_70088_a() {
    }

    public void m_8119_() {
        func_70071_h_();
    }

    public void func_70071_h_() {
        standInBaseTick();
    }

    /** baseTick work: tick count, fire, the block the entity is inside. */
    protected void standInBaseTick() {
        field_70126_B = field_70177_z;
        f_19797_++;
        field_70173_aa++;
        net.minecraft.world.World level = standInLevel();
        // This stub has no fire immunity or lava check. In Minecraft, fire-immune entities burn
        // down four ticks at a time without damage, and the once-a-second fire damage is skipped
        // in lava.
        if (remainingFireTicks > 0) {
            // burning: one point of fire damage a second, put out by water
            if (remainingFireTicks % 20 == 0 && level != null && !level.f_46443_) {
                m_6469_(net.minecraft.world.damagesource.DamageSource.f_19307_, 1.0F);
            }
            remainingFireTicks--;
            if (m_20069_()) {
                remainingFireTicks = 0;
            }
        }
        if (level != null) {
            this.field_70171_ac = m_20069_();
            net.minecraft.world.level.block.state.BlockState eyes = level.m_8055_(new net.minecraft.util.math.BlockPos(
                    (int) Math.floor(field_70165_t), (int) Math.floor(m_20188_()), (int) Math.floor(field_70161_v)));
            this.field_205013_W = eyes != null && eyes.m_60734_() == net.minecraft.world.level.block.Blocks.f_49990_;
            net.minecraft.world.level.block.state.BlockState state = level.m_8055_(m_142538_());
            if (state != null) {
                // This stub reports only the block at the feet, once per tick; Minecraft's move
                // calls onInsideBlock for every block overlapping the slightly shrunk box.
                m_6763_(state);
            }
        }
    }

    /** doEnchantDamageEffects: enchantments do nothing after a hit here. */
    protected void m_19970_(net.minecraft.world.entity.LivingEntity attacker, Entity target) {
    }

    /** onInsideBlock. */
    protected void m_6763_(net.minecraft.world.level.block.state.BlockState state) {
        func_191955_a((net.minecraft.block.BlockState) state);
    }

    protected void func_191955_a(net.minecraft.block.BlockState state) {
    }

    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
        if (source instanceof net.minecraft.util.DamageSource old) {
            return func_70097_a(old, amount);
        }
        return standInHurt(source, amount);
    }

    public boolean func_70097_a(net.minecraft.util.DamageSource source, float amount) {
        return standInHurt(source, amount);
    }

    public boolean func_180431_b(net.minecraft.util.DamageSource source) {
        // This stub has no invulnerable flag, so only a removed entity is immune; Minecraft also
        // makes invulnerable entities immune to most sources.
        return m_146910_();
    }

    /** Plain entities take no damage. */
    protected boolean standInHurt(net.minecraft.world.damagesource.DamageSource source, float amount) {
        return false;
    }

    /** causeFallDamage; plain entities take none. */
    public boolean m_142535_(float distance, float multiplier, net.minecraft.world.damagesource.DamageSource source) {
        return func_225503_b_(distance, multiplier);
    }

    public boolean func_225503_b_(float distance, float multiplier) {
        return causeFallDamage(distance, multiplier);
    }

    /** causeFallDamage under its readable name (the end of the chain); plain entities take none. */
    public boolean causeFallDamage(float distance, float multiplier) {
        return false;
    }

    protected void func_184231_a(double y, boolean onGround, net.minecraft.block.BlockState state,
            net.minecraft.util.math.BlockPos pos) {
        if (m_20069_()) {
            f_19789_ = 0.0F;
        } else if (onGround) {
            if (f_19789_ > 0.0F) {
                // This stub calls causeFallDamage directly with multiplier 1. Minecraft goes
                // through the landed-on block's fallOn, so blocks that change fall damage have no
                // say here.
                m_142535_(f_19789_, 1.0F, net.minecraft.world.damagesource.DamageSource.f_19315_);
            }
            f_19789_ = 0.0F;
        } else if (y < 0.0D) {
            f_19789_ -= (float) y;
        }
    }

    public void m_6123_(net.minecraft.world.entity.player.Player player) {
    }

    // 1.12 applyEntityCollision
    public void func_70108_f(Entity other) {
        m_7334_(other);
    }

    /** push(Entity): moves the two entities apart. */
    public void m_7334_(Entity other) {
        if (other.vehicle == this || this.vehicle == other) {
            return;
        }
        double dx = other.field_70165_t - this.field_70165_t;
        double dz = other.field_70161_v - this.field_70161_v;
        double max = Math.max(Math.abs(dx), Math.abs(dz));
        if (max >= 0.01D) {
            max = Math.sqrt(max);
            dx /= max;
            dz /= max;
            double f = Math.min(1.0D, 1.0D / max) * 0.05D;
            dx *= f;
            dz *= f;
            // This stub also requires isPushable on each side, so plain entities never move.
            // Minecraft's push(Entity) checks only that the entity is not being ridden, plus
            // noPhysics and whether both share a vehicle.
            if (!this.m_20160_() && this.m_6094_()) {
                this.field_70159_w -= dx;
                this.field_70179_y -= dz;
            }
            if (!other.m_20160_() && other.m_6094_()) {
                other.field_70159_w += dx;
                other.field_70179_y += dz;
            }
        }
    }

    public boolean m_6094_() {
        return func_70104_M();
    }

    public boolean func_70104_M() {
        return false;
    }

    public boolean m_7337_(Entity other) {
        return false;
    }

    public net.minecraft.world.InteractionResult m_7111_(net.minecraft.world.entity.player.Player player,
            net.minecraft.world.phys.Vec3 vec, net.minecraft.world.InteractionHand hand) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    public net.minecraft.world.InteractionResult m_6096_(net.minecraft.world.entity.player.Player player,
            net.minecraft.world.InteractionHand hand) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    /** spawnAtLocation: an item entity at the feet (plus offset), added to the level. */
    public net.minecraft.world.entity.item.ItemEntity m_5552_(net.minecraft.world.item.ItemStack stack, float offsetY) {
        return func_70099_a(standInOld(stack), offsetY);
    }

    public net.minecraft.entity.item.ItemEntity func_70099_a(net.minecraft.item.ItemStack stack, float offsetY) {
        net.minecraft.world.World level = standInLevel();
        if (stack.m_41619_() || level == null || level.f_46443_) {
            return null;
        }
        net.minecraft.entity.item.EntityItem item = new net.minecraft.entity.item.EntityItem(level, field_70165_t,
                field_70163_u + offsetY, field_70161_v, stack);
        item.m_32060_();
        level.m_7967_(item);
        return item;
    }

    public boolean m_5833_() {
        return false;
    }

    /** The armor stacks; none for plain entities. */
    public Iterable<net.minecraft.world.item.ItemStack> m_6168_() {
        return new ArrayList<>();
    }

    /** startSeenByPlayer (a player starts tracking this entity). */
    public void m_6452_(net.minecraft.server.level.ServerPlayer player) {
        if (player instanceof net.minecraft.entity.player.ServerPlayerEntity old) {
            func_184178_b(old);
        }
    }

    public void func_184178_b(net.minecraft.entity.player.ServerPlayerEntity player) {
        if (player instanceof net.minecraft.entity.player.EntityPlayerMP mp) {
            func_184178_b(mp);
        }
    }

    // 1.12 addTrackingPlayer
    public void func_184178_b(net.minecraft.entity.player.EntityPlayerMP player) {
    }

    /** stopSeenByPlayer */
    public void m_6457_(net.minecraft.server.level.ServerPlayer player) {
        if (player instanceof net.minecraft.entity.player.ServerPlayerEntity old) {
            func_184203_c(old);
        }
    }

    public void func_184203_c(net.minecraft.entity.player.ServerPlayerEntity player) {
        if (player instanceof net.minecraft.entity.player.EntityPlayerMP mp) {
            func_184203_c(mp);
        }
    }

    // 1.12 removeTrackingPlayer
    public void func_184203_c(net.minecraft.entity.player.EntityPlayerMP player) {
    }

    public boolean m_6072_() {
        return func_184222_aU();
    }

    public boolean func_184222_aU() {
        return true;
    }

    public void m_6043_() {
        func_70623_bb();
    }

    public void func_70623_bb() {
    }

    public net.minecraft.network.protocol.Packet<?> m_5654_() {
        return null;
    }

    // ---- saving ---------------------------------------------------------------------------

    /** saveWithoutId: base data, then addAdditionalSaveData. Doubles are kept as their long bits. */
    public net.minecraft.nbt.CompoundTag m_20240_(net.minecraft.nbt.CompoundTag tag) {
        double[] values = {field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y,
                field_70177_z, field_70125_A};
        for (int i = 0; i < values.length; i++) {
            // This stub saves under its own keys with doubles as raw long bits. Minecraft writes
            // Pos and Motion as double lists and Rotation as a float list, so the two formats do
            // not read each other.
            tag.m_128356_(SAVED[i], Double.doubleToRawLongBits(values[i]));
        }
        tag.m_128379_("OnGround", m_20096_());
        tag.m_128362_("UUID", uuid);
        tag.m_128405_("Fire", remainingFireTicks);
        m_7380_(tag);
        return tag;
    }

    private static final String[] SAVED = {"PosX", "PosY", "PosZ", "MotionX", "MotionY", "MotionZ", "Yaw", "Pitch"};

    /** load: base data, then readAdditionalSaveData. */
    public void m_20258_(net.minecraft.nbt.CompoundTag tag) {
        double[] v = new double[SAVED.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = Double.longBitsToDouble(tag.m_128454_(SAVED[i]));
        }
        m_7678_(v[0], v[1], v[2], (float) v[6], (float) v[7]);
        this.field_70159_w = v[3];
        this.field_70181_x = v[4];
        this.field_70179_y = v[5];
        this.f_19861_ = tag.m_128471_("OnGround");
        this.field_70122_E = this.f_19861_;
        if (tag.m_128441_("UUID")) {
            this.uuid = tag.m_128342_("UUID");
        }
        this.remainingFireTicks = tag.m_128451_("Fire");
        m_7378_(tag);
    }

    protected void m_7380_(net.minecraft.nbt.CompoundTag tag) {
        func_213281_b(net.minecraft.nbt.CompoundTag.view(tag));
    }

    protected void func_213281_b(net.minecraft.nbt.CompoundNBT tag) {
    }

    protected void m_7378_(net.minecraft.nbt.CompoundTag tag) {
        func_70037_a(net.minecraft.nbt.CompoundTag.view(tag));
    }

    protected void func_70037_a(net.minecraft.nbt.CompoundNBT tag) {
    }
}
