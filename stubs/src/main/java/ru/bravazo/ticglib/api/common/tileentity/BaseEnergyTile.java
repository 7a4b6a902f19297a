// Stand-in for ticglib's BaseEnergyTile: a tile with an energy store (EU) up to its capacity,
// filled from outside through receiveEnergy, as an energy cable does in the game.
package ru.bravazo.ticglib.api.common.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public abstract class BaseEnergyTile extends BaseTileEntity {
    private double energyStored;
    private double energyCapacity;

    public BaseEnergyTile(String invName, int invSize, int invStackLimit) {
        super(invName, invSize, invStackLimit);
    }

    public double getEnergyStored() {
        return energyStored;
    }

    public double getEnergyCapacity() {
        return energyCapacity;
    }

    public void setEnergyCapacity(double energyCapacity) {
        this.energyCapacity = energyCapacity;
    }

    /**
     * Stores what fits and returns the energy that did not.
     */
    public double receiveEnergy(double amount) {
        double accepted = Math.max(0, Math.min(amount, energyCapacity - energyStored));
        energyStored += accepted;
        return amount - accepted;
    }

    /**
     * Draws the amount when the store holds it.
     */
    public boolean useEnergy(double amount) {
        if (energyStored < amount) return false;
        energyStored -= amount;
        return true;
    }

    @Override
    public void readCustomNBT(NBTTagCompound nbt) {
        super.readCustomNBT(nbt);
        this.energyStored = nbt.func_74769_h("energyStored");
    }

    @Override
    public void writeCustomNBT(NBTTagCompound nbt) {
        super.writeCustomNBT(nbt);
        nbt.func_74780_a("energyStored", energyStored);
    }
}
