package com.calvito.batchrunner;

import com.calvito.exception.SystemException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Runs batch commands one after the other, each as a process: the first element of an array is
 * the program, the rest its arguments. The output is logged, and start() returns when the last
 * command has ended.
 */
public class BatchRunner {

	private Logger logger = Logger.getLogger(BatchRunner.class);
	private List<String[]> commands;

	public BatchRunner(List<String[]> commands) {
		this.commands = commands;
	}

	/**
	 * A command that cannot start throws IOException; one that ends with a non-zero exit code
	 * throws SystemException, and the commands after it are not run.
	 */
	public void start() throws IOException, InterruptedException, SystemException {
		for (String[] command : commands) {
			Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
			try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
				String line;
				while ((line = out.readLine()) != null) {
					logger.info(line);
				}
			}
			int exitCode = process.waitFor();
			if (exitCode != 0) {
				throw new SystemException("Batch command " + Arrays.toString(command) + " ended with exit code " + exitCode);
			}
		}
	}
}
