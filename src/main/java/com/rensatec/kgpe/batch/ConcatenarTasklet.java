package com.rensatec.kgpe.batch;

import com.rensatec.kgpe.shell.ComandoShellUtilidad;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;

/**
 * The Class ConcatenarTasklet.
 */
public class ConcatenarTasklet implements Tasklet {

    /** The comando shell utilidad. */
    private ComandoShellUtilidad comandoShellUtilidad;
    
    /** The nombre fichero DUN clientes. */
    private String nombreFicheroDUNClientes;
    
    /** The nombre fichero DUN no clientes no nuevos. */
    private String nombreFicheroDUNNoClientesNoNuevos;
    
    /** The nombre fichero DUN no clientes nuevos. */
    private String nombreFicheroDUNNoClientesNuevos;
    
    /** The nombre fichero DUN concatenado. */
    private String nombreFicheroDUNConcatenado;

    /** The Constant LOG. */
    private static final Logger LOG = LoggerFactory
            .getLogger(ConcatenarTasklet.class);

    /* (non-Javadoc)
     * @see org.springframework.batch.core.step.tasklet.Tasklet#execute(org.springframework.batch.core.StepContribution, org.springframework.batch.core.scope.context.ChunkContext)
     */
    @Override
    public RepeatStatus execute(StepContribution contribution,
            ChunkContext chunkContext) throws Exception {

        LOG.info("ConcatenarTasklet - Inicio");

        List<String> listaFicheros = new ArrayList<String>();

        // The names are passed to concatenarUnix in the order added: clients, then non-clients not
        // new, then non-clients new. Reordering these lines changes that sequence. An unset name
        // is added as null, because ArrayList accepts null and nothing here checks for it.
        listaFicheros.add(getNombreFicheroDUNClientes());
        listaFicheros.add(getNombreFicheroDUNNoClientesNoNuevos());
        listaFicheros.add(getNombreFicheroDUNNoClientesNuevos());

        // comandoShellUtilidad must be set before the step runs, or this line throws
        // NullPointerException. Any exception thrown here leaves execute, skips the closing log
        // and fails the step.
        comandoShellUtilidad.concatenarUnix(listaFicheros,
                getNombreFicheroDUNConcatenado());

        // This line is reached only when concatenarUnix returned without throwing.
        LOG.info("ConcatenarTasklet - Fin");

        // FINISHED makes Spring Batch call execute once per step execution rather than repeat it.
        return RepeatStatus.FINISHED;
    }

    /**
     * Gets the nombre fichero DUN clientes.
     *
     * @return the nombre fichero DUN clientes
     */
    public String getNombreFicheroDUNClientes() {
        return nombreFicheroDUNClientes;
    }

    /**
     * Gets the nombre fichero DUN no clientes no nuevos.
     *
     * @return the nombre fichero DUN no clientes no nuevos
     */
    public String getNombreFicheroDUNNoClientesNoNuevos() {
        return nombreFicheroDUNNoClientesNoNuevos;
    }

    /**
     * Gets the nombre fichero DUN no clientes nuevos.
     *
     * @return the nombre fichero DUN no clientes nuevos
     */
    public String getNombreFicheroDUNNoClientesNuevos() {
        return nombreFicheroDUNNoClientesNuevos;
    }

    /**
     * Sets the comando shell utilidad.
     *
     * @param comandoShellUtilidad the new comando shell utilidad
     */
    public void setComandoShellUtilidad(
            ComandoShellUtilidad comandoShellUtilidad) {
        // None of the setters check for null. Their values are read only when execute runs, so a
        // missing value shows up at run time, not when the bean is built.
        this.comandoShellUtilidad = comandoShellUtilidad;
    }

    /**
     * Sets the nombre fichero DUN clientes.
     *
     * @param nombreFicheroDUNClientes the new nombre fichero DUN clientes
     */
    public void setNombreFicheroDUNClientes(String nombreFicheroDUNClientes) {
        this.nombreFicheroDUNClientes = nombreFicheroDUNClientes;
    }

    /**
     * Sets the nombre fichero DUN no clientes no nuevos.
     *
     * @param nombreFicheroDUNNoClientesNoNuevos the new nombre fichero DUN no clientes no nuevos
     */
    public void setNombreFicheroDUNNoClientesNoNuevos(
            String nombreFicheroDUNNoClientesNoNuevos) {
        this.nombreFicheroDUNNoClientesNoNuevos = nombreFicheroDUNNoClientesNoNuevos;
    }

    /**
     * Sets the nombre fichero DUN no clientes nuevos.
     *
     * @param nombreFicheroDUNNoClientesNuevos the new nombre fichero DUN no clientes nuevos
     */
    public void setNombreFicheroDUNNoClientesNuevos(
            String nombreFicheroDUNNoClientesNuevos) {
        this.nombreFicheroDUNNoClientesNuevos = nombreFicheroDUNNoClientesNuevos;
    }

    /**
     * Gets the nombre fichero DUN concatenado.
     *
     * @return the nombre fichero DUN concatenado
     */
    public String getNombreFicheroDUNConcatenado() {
        return nombreFicheroDUNConcatenado;
    }

    /**
     * Sets the nombre fichero DUN concatenado.
     *
     * @param nombreFicheroDUNConcatenado the new nombre fichero DUN concatenado
     */
    public void setNombreFicheroDUNConcatenado(
            String nombreFicheroDUNConcatenado) {
        this.nombreFicheroDUNConcatenado = nombreFicheroDUNConcatenado;
    }

}
